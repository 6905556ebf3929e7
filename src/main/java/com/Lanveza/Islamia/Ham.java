package com.Lanveza.Islamia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: says what the app is and what it holds.
 */
public class Ham extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The about text lives in this layout; the test reads its first child.
        setContentView(R.layout.activity_ham);
    }
}
