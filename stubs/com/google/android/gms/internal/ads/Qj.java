package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import future.PendingResult;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Qj, a pending result over the future G); the SDK is not served: G never completes. */
public class Qj extends PendingResult {
    public final Future<Object> G = new CompletableFuture<>();
}
