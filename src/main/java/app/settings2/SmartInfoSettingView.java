/*
 * Lays the settings out as a vertical list. SettingsAdapter binds the repository's settings. While
 * the view is attached to a window, it redraws every row on each emission of the repository's
 * change counter.
 */
package app.settings2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of smart info settings, one row a setting; a row shows again whenever a setting
 * changes.
 */
public final class SmartInfoSettingView extends RecyclerView {
    /**
     * The counter's value is ignored, so any emission rebinds all rows.
     */
    private final Observer<Integer> changeObserver = count -> {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    };

    public SmartInfoSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new SettingsAdapter(SettingsRepository.INSTANCE.getSettings()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever has no lifecycle owner, so it must be paired with the removal on detach,
        // or the repository would keep this view alive. LiveData also delivers any value it
        // already holds, so each attach redraws once.
        SettingsRepository.INSTANCE.getSettingsChangeCounter().observeForever(changeObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        SettingsRepository.INSTANCE.getSettingsChangeCounter().removeObserver(changeObserver);
        super.onDetachedFromWindow();
    }
}
