package l5;

/** Stands in for an obfuscated Play services Task implementation of the app's minified build (l5.z): here a task already completed with its result. */
public final class z_2 extends i_2 {
    private final Object result;

    public z_2(Object result) {
        this.result = result;
    }

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public Exception g() {
        return null;
    }

    @Override
    public Object h() {
        return result;
    }

    /** Continues with the continuation; as the task is already complete, it runs at once, on the caller's thread. */
    public i_2 p(java.util.concurrent.Executor executor, h_2 continuation) {
        return continuation.j(result);
    }
}
