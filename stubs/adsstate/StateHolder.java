package adsstate;

/** Stands in for a Google Mobile Ads SDK state holder (not served), the members used here. */
public class StateHolder {
    public Object current;
    public Object pending;
}
