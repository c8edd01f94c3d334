/*
 * Forwards each sign-in state change to the host's handler as message 1 carrying the boxed state,
 * so it is handled on the handler's thread and not the caller's.
 */
package app.analytics;

import android.os.Handler;

public final class SignInStateListener implements D4.c_2.a_2 {
    public final D4.e_2 host;

    public SignInStateListener(D4.e_2 host) {
        this.host = host;
    }

    @Override
    public final void a(boolean state) {
        Handler handler = this.host.S;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
