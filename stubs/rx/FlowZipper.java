package rx;

/** Stands in for RxJava's Flowable zip helpers (internal); nothing is zipped here. */
public final class FlowZipper {
    private FlowZipper() {
    }

    public static int bufferSize() {
        return 128;
    }

    public static Object zipIterable(Iterable<?> sources, functions.FlowMapper zipper, boolean delayError, int bufferSize) {
        return zipper.apply(sources);
    }
}
