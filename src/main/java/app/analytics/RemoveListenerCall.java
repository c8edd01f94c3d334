/*
 * Operation of type 4 that removes a listener registered under a key from a ServerCall's listener
 * entries. When it finds an entry, it runs the entry's unregister call with its own task source;
 * when it finds none, it completes that task with false.
 */
package app.analytics;

import com.google.android.gms.common.Feature;

import app.tasks.TaskSource;

public final class RemoveListenerCall extends CallOperation {
   public final ListenerHolder.ListenerKey listenerKey;

   public RemoveListenerCall(ListenerHolder.ListenerKey listenerKey, TaskSource taskSource) {
      super(4, taskSource);
      this.listenerKey = listenerKey;
   }

   /**
    * Nothing is recorded in the registry for this operation.
    */
   @Override
   public final void setResult(PendingResultRegistry pendingResultRegistry, boolean flag) {
   }

   @Override
   public final boolean isAvailable(ServerCall serverCall) {
      // The operation is available only while an entry exists for the key.
      return (ListenerEntry)serverCall.listenerEntries.get(this.listenerKey) != null;
   }

   @Override
   public final Feature[] getFeatures(ServerCall serverCall) {
      ListenerEntry listenerEntry = (ListenerEntry)serverCall.listenerEntries.get(this.listenerKey);
      return null;
   }

   @Override
   public final void cleanup(ServerCall serverCall) {
      // The entry is taken out of the map before it is unregistered, so a second removal with the
      // same key finds nothing.
      ListenerEntry listenerEntry = (ListenerEntry)serverCall.listenerEntries.remove(this.listenerKey);
      TaskSource taskSource = this.taskSource;
      if (listenerEntry == null) {
         taskSource.setResult(false);
      } else {
         // The unregister call receives the client and this same task source; this branch does not
         // complete the task itself.
         listenerEntry.unregisterCall.source.remoteCall.run(serverCall.client, taskSource);
         ListenerHolder listenerHolder = listenerEntry.registration.holder;
         // The holder's listener and key are cleared so the holder no longer refers to the removed
         // listener.
         listenerHolder.listener = null;
         listenerHolder.listenerKey = null;
      }
   }
}
