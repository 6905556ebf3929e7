package com.Lanveza.Islamia;

/**
 * Index of lecture 13.
 */
public class Part13 extends Part {
    public Part13() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw13.class);
    }
}
