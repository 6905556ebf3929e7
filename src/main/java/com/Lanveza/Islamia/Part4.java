package com.Lanveza.Islamia;

/**
 * Index of lecture 4; lectures 1 to 7 share the reader Raw1.
 */
public class Part4 extends Part {
    public Part4() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw1.class);
    }
}
