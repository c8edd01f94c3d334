package insets;

/** Told the bottom system-window inset, in pixels. */
public interface BottomInsetCallback {
    void onBottomInset(int bottomInset);
}
