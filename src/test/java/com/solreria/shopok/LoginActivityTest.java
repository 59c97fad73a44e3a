/*
 * Robolectric tests that drive LoginActivity through its views and check which screen each action
 * starts, what error feedback appears and what a login stores. Each test builds a fresh activity
 * with start; login fills both fields and clicks the button. Started intents are read back from
 * the activity's shadow and resolved to name their target screen.
 */
package com.solreria.shopok;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Passes the error text as the error_msg extra; with null the extra is present but null, which
     * must leave the error line hidden.
     */
    private LoginActivity start(String error) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("error_msg", error)).setup().get();
    }

    private LoginActivity login(String user, String pwd) {
        LoginActivity a = start(null);
        a.login_username_edt.setText(user);
        a.login_password_edt.setText(pwd);
        a.login_btn.performClick();
        return a;
    }

    private void assertOpens(Intent i, Class<?> screen) {
        // Resolves the intent through the package manager and compares the class name of the
        // activity that would handle it.
        assertEquals(screen.getName(), start(null).getPackageManager().resolveActivity(i, 0).activityInfo.name);
    }

    @Test
    public void launcherIsLogin() {
        assertOpens(start(null).getPackageManager().getLaunchIntentForPackage("com.solreria.shopok"), LoginActivity.class);
    }

    @Test
    public void errorLine() {
        assertTrue(start("Wrong").error_txt.isShown());
        assertFalse(start(null).error_txt.isShown());
    }

    @Test
    public void emptyField() {
        assertNull(shadowOf(login("ann", "")).getNextStartedActivity());
        assertNull(shadowOf(login("", "pw")).getNextStartedActivity());
        // Only the latest toast is checked, here the one raised by the blank user name attempt.
        assertEquals("Please enter both fields as both are mandatory", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOpensMain() {
        LoginActivity a = login("ann", "pw");
        var p = a.getSharedPreferences("MY_PREFS_NAME", LoginActivity.MODE_PRIVATE);
        assertEquals("ann pw", splashscreen.user + " " + splashscreen.pwd);
        assertEquals("ann pw", p.getString("login", null) + " " + p.getString("password", null));
        assertOpens(shadowOf(a).getNextStartedActivity(), MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerOpensRegistration() {
        LoginActivity a = start(null);
        a.btnRegister.performClick();
        assertOpens(shadowOf(a).getNextStartedActivity(), RegistrationActivity.class);
    }
}
