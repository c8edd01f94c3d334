/*
 * Holds shared singleton no-op objects, one per kind, so callers can reuse one instance rather
 * than creating a new empty placeholder.
 */
package util.empty;

public final class EmptyHolder {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    /**
     * run does nothing, and toString returns a fixed label instead of the default class-and-hash
     * text.
     */
    public static final class EmptyRunnable implements Runnable {
        @Override
        public final void run() {}

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

    public static final class EmptyAction {
        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyConsumer {
        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }
}
