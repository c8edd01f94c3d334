/*
 * Ties a listener to a LooperHandler on the given Looper and to a ListenerKey built from that
 * listener and a string id. The key compares listeners by object identity, so two holders wrapping
 * the same listener object under the same id produce equal keys.
 */
package app.analytics;

import android.os.Looper;

import app.common.ListUtils;
import app.handlers.LooperHandler;
import app.listeners.Listener;

public final class ListenerHolder<L> {
    public final LooperHandler handler;
    /**
     * volatile so a write made on one thread is visible to reads on any other thread.
     */
    public volatile Listener listener;
    public volatile ListenerHolder.ListenerKey listenerKey;

    public ListenerHolder(Looper looper, Listener listener, String str) {
        this.handler = new LooperHandler(looper);
        // Listener and id are both checked before they go into the key.
        ListUtils.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;
        ListUtils.checkNotEmpty(str);
        this.listenerKey = new ListenerHolder.ListenerKey(listener, str);
    }

    public interface Notifier<L> {
        void notifyListener(Listener r1);
    }

    public static final class ListenerKey<L> {
        public final Listener listener;
        public final String listenerId;

        public ListenerKey(Listener listener, String str) {
            this.listener = listener;
            this.listenerId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerHolder.ListenerKey)) {
                return false;
            }
            ListenerHolder.ListenerKey that = (ListenerHolder.ListenerKey) obj;
            // The listener is compared by reference, not equals: two distinct but equal listeners
            // under the same id give unequal keys.
            return this.listener == that.listener && this.listenerId.equals(that.listenerId);
        }

        @Override
        public final int hashCode() {
            // Mixes the listener's identity hash with the id's hash, consistent with equals:
            // identity hash 2 and id "a" (hash 97) give 2*31+97 = 159.
            int i = System.identityHashCode(this.listener) * 31;
            String str = this.listenerId;
            return str.hashCode() + i;
        }
    }
}
