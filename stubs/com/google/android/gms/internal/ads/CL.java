package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (CL, a list of messages); the SDK is not served. */
public class CL extends java.util.ArrayList<Object> {
}
