package futures;

import java.util.concurrent.Executor;

/** Stands in for Guava's ListenableFuture as the Google Mobile Ads SDK's minified copy has it (not served); nothing completes it here. */
public class PendingFuture {
    public void addListener(Runnable listener, Executor executor) {
    }
}
