/*
 * Runnable that takes the D4.A_2 held in the owning LatchCallback's value and calls e on its H
 * client, with a message naming the client's class and saying it is disconnecting because it was
 * signed out.
 */
package app.analytics;

public final class DisconnectLogger implements Runnable {
    public final LatchCallback owner;

    public DisconnectLogger(LatchCallback latchCallback) {
        this.owner = latchCallback;
    }

    @Override
    public final void run() {
        C4.a_2.e_2 client = ((D4.A_2) this.owner.value).H;
        client.e(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
