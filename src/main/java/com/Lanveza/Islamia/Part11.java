package com.Lanveza.Islamia;

/**
 * Index of lecture 11.
 */
public class Part11 extends Part {
    public Part11() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw11.class);
    }
}
