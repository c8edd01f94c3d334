/*
 * Immutable value holding four network flags, with equality over all four. It is suited to
 * comparing successive readings or using them as map keys.
 */
package app.constraints;

public final class NetworkState {

    public final boolean connected;

    public final boolean validated;

    public final boolean metered;

    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) o;
        // Flags are compared in field order; the first difference decides.
        if (this.connected != that.connected) {
            return false;
        } else if (this.validated != that.validated) {
            return false;
        } else if (this.metered != that.metered) {
            return false;
        } else {
            return this.notRoaming == that.notRoaming;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags as 0 or 1 with multiplier 31: all false gives 0, all true gives
        // ((1*31+1)*31+1)*31+1 = 30784.
        int result = this.connected ? 1 : 0;
        result = result * 31;
        int flag = this.validated ? 1 : 0;
        result = (result + flag) * 31;
        flag = this.metered ? 1 : 0;
        result = (result + flag) * 31;
        flag = this.notRoaming ? 1 : 0;
        return result + flag;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ")";
    }
}
