/*
 * Builds the theme list as a scrolling column of plain views rather than an inflated layout.
 * onCreateView pairs each group title with the theme list at the same index, so subclasses that
 * override getThemeNames and getThemeLists must keep both arrays in the same order. getSavedTheme
 * is read once, while the rows are built.
 */
package themes;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.widget.remote.WidgetTheme;
import dimen.DimenUtils;

/**
 * A list of themes to choose from, in titled groups, each row its picture beside its title; the
 * saved theme is marked, and a tap hands the theme to onThemeSelected. By default the groups are
 * the widgets' (1 and 2).
 */
public abstract class BaseThemeFragment extends Fragment {

    public String[] getThemeNames() {
        return new String[]{WidgetTheme.groupLabel(1), WidgetTheme.groupLabel(2)};
    }

    @SuppressWarnings("unchecked")
    public ArrayList<WidgetTheme>[] getThemeLists() {
        // Either entry is null when byGroup holds no list for that group; onCreateView then shows
        // only that group's header.
        return new ArrayList[]{WidgetTheme.byGroup.get(1), WidgetTheme.byGroup.get(2)};
    }

    /** The theme in use, or null when none is to be marked. */
    public abstract WidgetTheme getSavedTheme();

    public abstract void onThemeSelected(WidgetTheme theme);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // One 16 dp step sets the header's left, top and right padding; half of it sets each
        // header's bottom padding and each row's top and bottom padding.
        int padding = (int) DimenUtils.dpToPx(16.0f);
        WidgetTheme saved = getSavedTheme();
        String[] names = getThemeNames();
        ArrayList<WidgetTheme>[] lists = getThemeLists();
        // Stops at the shorter array, so a name without a list, or a list without a name, is
        // dropped.
        for (int g = 0; g < names.length && g < lists.length; g++) {
            TextView header = new TextView(inflater.getContext());
            header.setText(names[g]);
            header.setPadding(padding, padding, padding, padding / 2);
            list.addView(header);
            if (lists[g] == null) {
                continue;
            }
            for (WidgetTheme theme : lists[g]) {
                TextView row = new TextView(inflater.getContext());
                row.setText(titleOf(theme));
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(theme.iconRes, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                // With a null saved theme, equals is false under its usual contract, so no row is
                // marked.
                row.setSelected(theme.equals(saved));
                row.setOnClickListener(v -> onThemeSelected(theme));
                list.addView(row);
            }
        }
        return scroll;
    }

    /**
     * A title resource that cannot be found falls back to the theme's own name instead of failing
     * the whole view.
     */
    private String titleOf(WidgetTheme theme) {
        try {
            return getResources().getString(theme.titleRes);
        } catch (Resources.NotFoundException e) {
            return theme.name;
        }
    }
}
