package com.Lanveza.Islamia;

/**
 * Index of lecture 10.
 */
public class Part10 extends Part {
    public Part10() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw10.class);
    }
}
