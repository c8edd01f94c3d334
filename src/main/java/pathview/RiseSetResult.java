package pathview;

/** Rise and set instants of a body on one day; 0 when the event does not happen that day. */
public class RiseSetResult {
    public long riseMillis;
    public long setMillis;
}
