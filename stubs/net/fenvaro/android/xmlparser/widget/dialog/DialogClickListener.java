package net.fenvaro.android.xmlparser.widget.dialog;

/** Stands in for the maker's library's dialog listener (not served): called when the user leaves the app. */
public interface DialogClickListener {
    void finishActivity();
}
