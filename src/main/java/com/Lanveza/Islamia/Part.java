package com.Lanveza.Islamia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A lecture's index: opens the lecture's reader from the first page ("p" = 0) or at the saved
 * page ("p" = 100000, which the readers take as "resume").
 */
public class Part extends AppCompatActivity {
    private final Class<?> reader;

    /**
     * Android creates activities only through a public no-argument constructor, so each lecture
     * subclass declares one and passes its reader here.
     */
    Part(Class<?> reader) {
        this.reader = reader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part);
    }

    /**
     * Layout click handlers must stay public void with a single View parameter.
     */
    public void start(View view) {
        startActivity(new Intent(this, reader).putExtra("p", 0));
    }

    public void resume(View view) {
        // 100000 is a marker, not a page: the reader opens its saved page instead.
        startActivity(new Intent(this, reader).putExtra("p", 100000));
    }
}
