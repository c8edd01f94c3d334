package com.facebook.rebound;

/** Stands in for Rebound's SpringListener (the library is not served), under its minified name: a is onSpringUpdate. */
public interface d_2 {
    void a(b_2 spring);
}
