package results;

/** Stands in for an obfuscated result dispatcher of the app's minified build and its callback. */
public class ResultDispatcher {
    public interface Callback {
        void deliver(Result result);
    }
}
