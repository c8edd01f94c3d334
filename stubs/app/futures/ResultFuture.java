package app.futures;

/** Stands in for the Google Mobile Ads SDK's internal result future (not served); it never completes. */
public class ResultFuture {
}
