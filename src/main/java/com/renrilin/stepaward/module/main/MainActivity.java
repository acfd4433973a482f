package com.renrilin.stepaward.module.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, where the launch ends; a plain activity until the main screen's parts come in.
 */
public class MainActivity extends AppCompatActivity {
}
