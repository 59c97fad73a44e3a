/*
 * Shows a login screen that reads a username and password. When both are non-empty, it copies them
 * into static fields of splashscreen, starts MainActivity, closes itself and stores both under the
 * keys "login" and "password" in the "MY_PREFS_NAME" preferences. A Register button opens
 * RegistrationActivity and leaves this screen on the back stack. A non-empty "error_msg" intent
 * extra makes the error text view visible.
 */
package com.solreria.shopok;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    EditText login_username_edt, login_password_edt;
    Button login_btn;
    TextView error_txt;
    Button btnRegister;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        error_txt = findViewById(R.id.error_txt);
        btnRegister = findViewById(R.id.btn_register);

        String errorMsg = getIntent().getStringExtra("error_msg");
        // TextUtils.isEmpty also returns true for null, so the extra is shown only when it holds
        // at least one character.
        if (errorMsg != null && !TextUtils.isEmpty(errorMsg)) {
            error_txt.setVisibility(View.VISIBLE);
        } else {
            error_txt.setVisibility(View.GONE);

        }
        login_username_edt = findViewById(R.id.login_username_edt);
        login_password_edt = findViewById(R.id.login_password_edt);


        login_btn = findViewById(R.id.login_btn);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, RegistrationActivity.class);
                startActivity(i);
            }
        });


        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only zero-length input is rejected; a field holding just spaces counts as
                // filled.
                if (TextUtils.isEmpty(login_password_edt.getText().toString()) || TextUtils.isEmpty(login_username_edt.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "Please enter both fields as both are mandatory", Toast.LENGTH_LONG).show();
                } else {
                    // Both values are set before MainActivity is launched.
                    splashscreen.pwd = login_password_edt.getText().toString();
                    splashscreen.user = login_username_edt.getText().toString();

                    Intent i = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(i);
                    // finish() does not end this method, so the preference write below still runs
                    // after the activity is marked to close.
                    finish();

                    SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                    editor.putString("login", login_username_edt.getText().toString());
                    editor.putString("password", login_password_edt.getText().toString());
                    // apply() saves in the background and returns without reporting whether the
                    // write succeeded.
                    editor.apply();


                }


            }
        });


    }

}
