package com.Lanveza.Islamia;

/**
 * Index of lecture 8.
 */
public class Part8 extends Part {
    public Part8() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw8.class);
    }
}
