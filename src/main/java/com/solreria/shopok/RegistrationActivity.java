/*
 * Empty activity with no code of its own; the register button opens it.
 */
package com.solreria.shopok;

import androidx.appcompat.app.AppCompatActivity;

public class RegistrationActivity extends AppCompatActivity {
}
