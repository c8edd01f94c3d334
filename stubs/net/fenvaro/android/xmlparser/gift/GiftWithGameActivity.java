package net.fenvaro.android.xmlparser.gift;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's promotion library's gift screen, which can't be had: the screen closes
 * as soon as it opens.
 */
public class GiftWithGameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
