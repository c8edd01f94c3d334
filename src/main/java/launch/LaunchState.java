package launch;

/**
 * State of the current app start. {@link #loaded} is true once per start, until the main screen
 * consumes it.
 */
public final class LaunchState {
    public static Boolean loaded = Boolean.TRUE;

    private LaunchState() {
    }
}
