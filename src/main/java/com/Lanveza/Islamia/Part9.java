package com.Lanveza.Islamia;

/**
 * Index of lecture 9.
 */
public class Part9 extends Part {
    public Part9() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw9.class);
    }
}
