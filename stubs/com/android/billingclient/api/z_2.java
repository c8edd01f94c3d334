package com.android.billingclient.api;

/** Stands in for Crashlytics' HttpResponse, which the app's minified build moved under this name (z): a status code and a body. */
public class z_2 {
    public final int a;
    public final Object b;

    public z_2(int code, Object body) {
        this.a = code;
        this.b = body;
    }
}
