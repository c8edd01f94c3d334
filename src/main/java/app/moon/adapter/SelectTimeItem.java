package app.moon.adapter;

/** A row of the time picker list: its number, and the text shown instead when there is one. */
public class SelectTimeItem {
    public int value;
    public String text;
}
