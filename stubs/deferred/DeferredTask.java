package deferred;

import android.content.Context;

/** Stands in for a deferred component task of the app's minified build, run with a context. */
public interface DeferredTask {
    Object run(Context context);
}
