package handler;

/**
 * Stands in for an obfuscated class of the app's minified build whose handle step
 * ActivityRunnable (kind 9) runs when posted; no code of the tree makes one, so it handles nothing.
 */
public class ClickHandler {
    public static void handle(ClickHandler handler) {
    }
}
