package com.facebook.rebound;

/** Stands in for Rebound's Spring (the library is not served), under its minified name: its current state. */
public class b_2 {
    /** The current physics state; a is the position. */
    public final State c = new State();

    public static class State {
        public double a;
    }
}
