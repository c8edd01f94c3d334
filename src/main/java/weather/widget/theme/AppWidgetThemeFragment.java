/*
 * Lets the user pick a home-screen widget theme, requests a pin for a matching widget provider,
 * and applies the theme once the pin result comes back. Selecting a theme builds a mutable
 * broadcast PendingIntent that carries the theme name and hands it to PinWidgetHelper.requestPin.
 * The result arrives at widgetCreatedReceiver, which stores the theme for the new appWidgetId,
 * queues an immediate update and shows a snackbar. The receiver is registered in onViewCreated and
 * unregistered in onDestroyView, so a result that arrives while the view is gone is not handled
 * here. Each selection also opens a paged tutorial dialog.
 */
package weather.widget.theme;

import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;

import fenvaro.lib.weather.remote_view.R;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.remote_view.ui.cos_view._WidgetTutorialNavigatorView;

import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;

import pinning.PinWidgetHelper;
import themes.BaseThemeFragment;
import app.widget.provider.WidgetProviderInfo;
import widgets.WidgetUpdateTask;

public class AppWidgetThemeFragment extends BaseThemeFragment {

    /**
     * The action is prefixed with the app's package name and is computed when the class loads.
     * WeatherWidgetManager.app must already be set at that point, or class initialisation throws.
     */
    public static final String WIDGET_CREATED_ACTION =
            WeatherWidgetManager.app.getPackageName() + ".ACTION_WIDGET_CREATED";

    /**
     * Acts only when three things hold: the action matches, the theme name is non-empty, and
     * appWidgetId is not -1, the default used when the extra is absent. A name that is missing
     * from WidgetTheme.byName also makes it return without doing anything.
     */
    public final BroadcastReceiver widgetCreatedReceiver =
            new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    if (WIDGET_CREATED_ACTION.equals(intent.getAction())) {
                        String name = intent.getStringExtra("WeatherRemoteTheme.NAME");
                        int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                        if (!TextUtils.isEmpty(name) && appWidgetId != -1) {
                            WidgetTheme theme = WidgetTheme.byName.get(name);
                            if (theme != null) {
                                // 新创建的 Widget，为其设置指定的主题
                                WidgetProviderInfo.setTheme(appWidgetId, theme);
                                // The provider info is looked up after setTheme. If no provider
                                // info is found for the id, the theme stays saved but no update
                                // task is queued.
                                WidgetProviderInfo item =
                                        WidgetProviderInfo.getForWidget(appWidgetId);
                                if (item != null) {
                                    // 立即更新小组件
                                    WeatherWidgetManager.submitTask(
                                            new WidgetUpdateTask(item, appWidgetId, true));
                                }
                                // getView() is null once the fragment's view is gone, and then
                                // only the snackbar is skipped; the theme has already been stored
                                // above.
                                View v = getView();
                                if (v != null) {
                                    Snackbar snackbar =
                                            Snackbar.make(
                                                    v,
                                                    v.getResources()
                                                            .getText(
                                                                    R.string.weather_widget_refreshed),
                                                    Snackbar.LENGTH_SHORT);
                                    snackbar.show();
                                }
                            }
                        }
                    }
                }
            };

    /**
     * Returns null, so this fragment reports no stored theme to the base class.
     */
    @Override
    public final WidgetTheme getSavedTheme() {
        return null;
    }

    /**
     * Resolves a provider from the theme's group and sends a pin request when possible. It then
     * opens the tutorial dialog whenever an activity is attached, even if no pin request was sent.
     */
    @Override
    public final void onThemeSelected(WidgetTheme theme) {
        AppWidgetManager appWidgetManager =
                AppWidgetManager.getInstance(WeatherWidgetManager.app);
        WidgetProviderInfo item;
        // Group 1 maps to the auto provider and group 2 to the 5x2 styles provider. Group 0 and
        // any other value fall back to getForProvider(null). For example, a theme with group 2
        // resolves BaseWidget5x2Styles.
        switch (theme.group) {
            case 1:
                item = WidgetProviderInfo.getForProvider(BaseWidgetAuto.class);
                break;
            case 2:
                item = WidgetProviderInfo.getForProvider(BaseWidget5x2Styles.class);
                break;
            case 0:
            default:
                item = WidgetProviderInfo.getForProvider(null);
        }
        // The SDK check comes before isRequestPinAppWidgetSupported, an API 26 method, so that
        // method is never called on older versions. If any check fails, no request is sent.
        if (item != null
                && Build.VERSION.SDK_INT >= 26
                && appWidgetManager.isRequestPinAppWidgetSupported()) {
            // Sent to this app's own receiver; mutable, so the launcher can add the new widget's
            // appWidgetId.
            Intent intent = new Intent(WIDGET_CREATED_ACTION).setPackage(WeatherWidgetManager.app.getPackageName());
            // The theme name rides in the intent so the receiver can look it up again in
            // WidgetTheme.byName.
            intent.putExtra("WeatherRemoteTheme.NAME", theme.name);
            // The request code is the action's hashCode, so every selection targets the same
            // PendingIntent. FLAG_UPDATE_CURRENT then overwrites its extras with the most recently
            // selected theme name.
            PendingIntent callback =
                    PendingIntent.getBroadcast(
                            WeatherWidgetManager.app,
                            intent.getAction().hashCode(),
                            intent,
                            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PinWidgetHelper.requestPin(appWidgetManager, item.provider, callback);
        }
        Log.d("c", "AppWidgetThemeFragment.showTutorial: ");
        // The dialog goes through the child fragment manager, so this fragment owns it. It is
        // skipped when there is no host activity.
        if (getActivity() != null) {
            AddWidgetDialogFragment dialog = new AddWidgetDialogFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction =
                    childFragmentManager.beginTransaction();
            transaction.setTransition(4099);
            dialog.show(transaction, "c$b");
        }
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the registration in onViewCreated, so the receiver is removed once per view
        // lifecycle.
        super.onDestroyView();
        if (getContext() != null) {
            getContext().unregisterReceiver(widgetCreatedReceiver);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WIDGET_CREATED_ACTION);
        if (getContext() != null) {
            // On API 33 and later, the helper registers with RECEIVER_NOT_EXPORTED, so the
            // receiver is not exported to other apps. Earlier versions use the plain two-argument
            // registration.
            if (Build.VERSION.SDK_INT >= 33) {
                WidgetUtils.registerPrivateReceiver(getContext(), widgetCreatedReceiver, filter);
            } else {
                getContext().registerReceiver(widgetCreatedReceiver, filter);
            }
        }
        // Writes widget theme version 4 to the WeatherRemoteApi preferences each time the view is
        // created. apply() stores it asynchronously.
        WeatherWidgetManager.app
                .getSharedPreferences("WeatherRemoteApi", 0)
                .edit()
                .putInt("WIDGET_THEME_VERSION", 4)
                .apply();
    }

    /**
     * Tutorial dialog built on a ViewPager2 with one page per PageStyle. The prev and next buttons
     * step the pager, and the page-change callback keeps the button visibility and the title in
     * step with the current page.
     */
    public static class AddWidgetDialogFragment extends androidx.fragment.app.DialogFragment {

        public static final int INITIAL_PAGE = 0;

        /**
         * These views are set in onViewCreated and are null before it, so the page callback and
         * click listeners depend on that method having run.
         */
        public ViewPager2 viewPager;
        public _WidgetTutorialNavigatorView navigatorView;
        public AppCompatTextView titleTextView;
        public View prevButton;
        public View nextButton;

        /**
         * Page order and page count come from this array. The adapter's item count and the
         * last-page check both read its length, so adding an entry adds a page.
         */
        public final PageStyle[] pageStyles = {
            new PageStyle(R.drawable.ic_pin_widget1, R.string.tutorial_pinwidget_0_title),
            new PageStyle(R.drawable.ic_pin_widget2, R.string.tutorial_pinwidget_1_title),
            new PageStyle(R.drawable.ic_pin_widget3, R.string.tutorial_pinwidget_2_title),
            new PageStyle(R.drawable.ic_pin_widget4, R.string.tutorial_pinwidget_3_title)
        };

        /**
         * Hides prev on the first page and next on the last, then shows the page's title. With
         * four pages, position 0 hides prev, position 3 hides next, and positions 1 and 2 show
         * both.
         */
        public final ViewPager2.OnPageChangeCallback pageChangeListener =
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        prevButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                        nextButton.setVisibility(
                                position == pageStyles.length - 1 ? View.GONE : View.VISIBLE);
                        titleTextView.setText(pageStyles[position].titleRes);
                    }
                };

        @Nullable
        @Override
        public final View onCreateView(
                @NonNull LayoutInflater inflater,
                @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            // requestWindowFeature must run before the dialog's content is set, which is why the
            // window is configured here. The transparent background leaves only the inflated
            // layout visible.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setOnShowListener(new DialogShowListener());
                // On dismiss, the fragment removes itself through its parent fragment manager.
                // commitAllowingStateLoss lets this removal go through even after state has been
                // saved.
                dialog.setOnDismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(final DialogInterface dialog) {
                                Log.d(
                                        "c$b",
                                        "AppWidgetThemeFragment.AddWidgetDialogFragment.onDismiss: ");
                                Fragment fragment = AddWidgetDialogFragment.this;
                                FragmentManager parentFragmentManager =
                                        fragment.getParentFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction =
                                        parentFragmentManager.beginTransaction();
                                transaction.remove(fragment);
                                transaction.commitAllowingStateLoss();
                            }
                        });
            }
            // Inflated without attaching to the container, because the fragment framework attaches
            // the returned view itself.
            return inflater.inflate(R.layout.widget_tutorial_dialog_fragment, container, false);
        }

        @Override
        public final void onDestroyView() {
            // Removes the callback registered in onViewCreated, so the pager no longer calls into
            // views that are being destroyed.
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            super.onDestroyView();
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            // The views are found first because the adapter, navigator and listeners set up below
            // all use them.
            this.viewPager = view.findViewById(R.id.viewpager2);
            this.navigatorView = view.findViewById(R.id.navigator);
            this.titleTextView = view.findViewById(R.id.title);
            this.prevButton = view.findViewById(R.id.btn_prev);
            this.nextButton = view.findViewById(R.id.btn_next);
            // Creates one page per PageStyle. The page layout's root must be an
            // AppCompatImageView, because onBindViewHolder casts itemView to that type.
            viewPager.setAdapter(
                    new RecyclerView.Adapter<PageViewHolder>() {
                        @NonNull
                        @Override
                        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            return new PageViewHolder(
                                    LayoutInflater.from(AddWidgetDialogFragment.this.getContext())
                                            .inflate(
                                                    R.layout
                                                            .widget_tutorial_fragment_dialog_pagerpage,
                                                    parent,
                                                    false));
                        }

                        @Override
                        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
                            PageStyle s = pageStyles[position];
                            ((AppCompatImageView) holder.itemView).setImageResource(s.iconRes);
                        }

                        @Override
                        public int getItemCount() {
                            return pageStyles.length;
                        }
                    });
            navigatorView.setupWithViewPager(viewPager);
            viewPager.registerOnPageChangeCallback(pageChangeListener);
            prevButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // There is no range check here. Prev is hidden on page 0 and next on
                            // the last page, so the buttons only step within 0 to 3.
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        }
                    });
            nextButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    });
            // Called directly for page 0, so the buttons and title are set as soon as the view
            // exists instead of waiting for the pager to report a selection.
            pageChangeListener.onPageSelected(0);
        }

        // ------------ ViewHolder ------------

        public static final class PageViewHolder extends RecyclerView.ViewHolder {
            public PageViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Pairs a drawable resource id for the page image with a string resource id for its title;
         * it holds ids, not loaded resources.
         */
        public static final class PageStyle {
            public final int iconRes;
            public final int titleRes;

            public PageStyle(int iconRes, int titleRes) {
                this.iconRes = iconRes;
                this.titleRes = titleRes;
            }
        }
    }
}
