/*
 * Swallows clicks: onClick only reads a constant, so the tapped row does nothing.
 */
package app.adapters;

public final class NoOpClickListener implements android.view.View.OnClickListener {

    public NoOpClickListener () {

    }

    @Override
    public void onClick (android.view.View view) {
        int defaultType = DailyForecastAdapter.DailyViewHolder.defaultType;
    }
}
