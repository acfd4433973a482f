package com.renrilin.stepaward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.main.MainActivity;

/**
 * The launch screen that a launch without network opens (no startup ads): it carries the launch, with its extras,
 * on to the main screen.
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reuses the launch intent, so its extras and data reach MainActivity unchanged.
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Finished at once so back from the main screen does not return to this screen.
        finish();
    }
}
