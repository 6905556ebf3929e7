package com.Lanveza.Islamia;

/**
 * Index of lecture 7; lectures 1 to 7 share the reader Raw1.
 */
public class Part7 extends Part {
    public Part7() {
        // Must stay public and argument-free: Android creates the activity through it.
        super(Raw1.class);
    }
}
