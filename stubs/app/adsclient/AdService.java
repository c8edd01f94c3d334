package app.adsclient;

import android.os.Bundle;

import app.futures.ResultFuture;

/** Stands in for the Google Mobile Ads SDK's internal ad request service (not served), the members used here. */
public class AdService {
    public Object adConfig;

    /** Builds an ad request; the stand-in builds one that never loads. */
    public Request buildRequest(Object config, Object a, String format, Object b, Object c, int flags, Object d, Bundle extras, Object e) {
        return new Request();
    }

    /** Stands in for the SDK's pending ad request. */
    public static class Request {
        public ResultFuture toFuture() {
            return new ResultFuture();
        }
    }
}
