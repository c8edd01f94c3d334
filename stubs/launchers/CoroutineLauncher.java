package launchers;

/** Stands in for Firebase sessions' coroutine launcher of session work (not served). */
public class CoroutineLauncher {
}
