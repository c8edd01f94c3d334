package results;

/** Stands in for an obfuscated result source of the app's minified build and its listener. */
public class ResultSource {
    public interface Listener {
        void onResult(Result result);
    }
}
