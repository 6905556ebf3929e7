package com.Lanveza.Islamia;

/**
 * Index of lecture 12.
 */
public class Part12 extends Part {
    public Part12() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw12.class);
    }
}
