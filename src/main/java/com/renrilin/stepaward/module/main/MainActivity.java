package com.renrilin.stepaward.module.main;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder for the main screen, which the launch issue writes. */
public class MainActivity extends AppCompatActivity {
}
