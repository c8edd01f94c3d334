/*
 * Two-argument callback whose accept may throw RemoteException to its caller.
 */
package app.analytics;

public interface ResultConsumer<T, U> {
	void accept(T api, U listener) throws android.os.RemoteException;
}
