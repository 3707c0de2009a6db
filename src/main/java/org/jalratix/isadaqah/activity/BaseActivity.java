package org.jalratix.isadaqah.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for screens that host fragments; errors reported by a fragment are shown as a toast.
 */
public class BaseActivity extends AppCompatActivity {

    public void errorHandler(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
