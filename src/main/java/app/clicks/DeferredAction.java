/*
 * Runs deferred work for many screens, chosen by the integer type given at construction, with the
 * target cast to whatever class that job needs. The jobs cover dismissing a map's loading dialog,
 * showing a load error, clearing loading flags, syncing the notification with its switch,
 * scrolling the trend screen, wiring the hourly list's sticky date header, building the main popup
 * menu, refreshing a MarsView, and making the loading dialog cancellable. Type 8 loads emoji font
 * metadata by reaching the target's private fields and methods through reflection. Any type from
 * 10 upward runs Firebase installation registration reflectively. Every reflective lookup or
 * invocation failure is rethrown as RuntimeException.
 */
package app.clicks;

import app.adapters.HourlyForecastAdapter;
import app.callbacks.CancelCallback;
import app.loading.LoadingDialog;
import app.mainmenu.PopupMenuAdapter;
import app.menu.MenuEntry;
import notification.NotificationHelper;
import prefs.PrefsHelper;
import dimen.DimenUtils;
import app.weather.listeners.MainMenuDismissListener;
import app.weather.listeners.MainMenuItemClickListener;
import app.weather.ui.AppSettings;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.view.mars.MarsView;
import com.fenvaro.weather.view.widget.MarqueeText;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;

import menu.MenuItem;
import menu.MenuRegistry;

/**
 * Runnable that dispatches on {@code type} to the deferred work of the given target.
 */
public final class DeferredAction implements Runnable {
    /**
     * Picks the job in run. Values 0 to 9 have cases, and every other value goes to the Firebase
     * registration branch.
     */
    public final int type;
    /**
     * Cast per job. For type 8 and the default branch it is the object whose private members are
     * reached. For type 9 it becomes the loading dialog's cancel callback.
     */
    public final Object target;

    public DeferredAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            // The dialog field is read only when this runs, not when the action was posted, so a
            // dialog cleared in the meantime is skipped.
            case 0: {
                android.app.Dialog dialog = ((AqiMapHolder) target).loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                // Type 1 ends loading, shows the error layout with its message, and hides the
                // progress spinner.
                ActivityConstellationBase base = (ActivityConstellationBase) target;
                base.isLoading = false;
                ((ActivityConstellationBaseBinding) base.binding).errorTextTv.setText(base.getString(2131888605));
                ((ActivityConstellationBaseBinding) base.binding).loadingErrorLayout.setVisibility(View.VISIBLE);
                ((ActivityConstellationBaseBinding) base.binding).progressCircular.setVisibility(View.GONE);
                return;
            }
            case 2:
                ((ActivityWeatherManageBase) target).isLoading = false;
                return;
            // Type 3 shows or cancels the notification to match the switch, always through the
            // application context.
            case 3: {
                Context context = (ActivityWeatherSettingsBase) target;
                if (AppSettings.isNotifySwitchOn()) {
                    NotificationHelper.show(context.getApplicationContext());
                } else {
                    NotificationHelper.cancel(context.getApplicationContext());
                }
                return;
            }
            // Type 4 scrolls the trend screen over 2 ms to the section for the current position.
            // Position 2 goes 200 px above the precipitation block's top (a top of 900 gives
            // scrollY 700). Position 3 goes to the visibility block's bottom, position 4 to the UV
            // block's bottom, and any other position to the top.
            case 4: {
                ActivityWeatherTrendBase base = (ActivityWeatherTrendBase) target;
                AnimatorSet set = new AnimatorSet();
                set.setDuration(2L);
                ObjectAnimator animator = ObjectAnimator.ofInt(((ActivityWeatherTrendBaseBinding) base.binding).scrollView,
                        "scrollY", new int[]{0});
                int position = base.getCurrentPosition();
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            int[] values = {((ActivityWeatherTrendBaseBinding) base.binding).uvIndexLayoutParent.getBottom()};
                            animator = ObjectAnimator.ofInt(((ActivityWeatherTrendBaseBinding) base.binding).scrollView,
                                    "scrollY", values);
                        }
                    } else {
                        int[] values = {((ActivityWeatherTrendBaseBinding) base.binding).visibilityLayoutParent.getBottom()};
                        animator = ObjectAnimator.ofInt(((ActivityWeatherTrendBaseBinding) base.binding).scrollView,
                                "scrollY", values);
                    }
                } else {
                    int[] values = {((ActivityWeatherTrendBaseBinding) base.binding).precipitationLayoutParent.getTop() - 200};
                    animator = ObjectAnimator.ofInt(((ActivityWeatherTrendBaseBinding) base.binding).scrollView,
                            "scrollY", values);
                }
                set.playTogether(animator);
                set.start();
                return;
            }
            // Type 5 gives the hourly adapter the bounds for its sticky date header, each
            // truncated to int. The right bound is the screen width less dpToPx(100), so 1080 px
            // less 300 gives 780. The left bound is the temperature label's left edge less
            // dpToPx(120).
            case 5: {
                ActivityWeatherHourly hourly = (ActivityWeatherHourly) target;
                int maxOffset = (int) (hourly.getResources().getDisplayMetrics().widthPixels - DimenUtils.dpToPx(100.0F));
                int minOffset = (int) (hourly.binding.tempTv.getLeft() - DimenUtils.dpToPx(120.0F));
                HourlyForecastAdapter adapter = hourly.tabAdapter;
                ActivityWeatherHourlyBaseBinding binding = hourly.binding;
                RecyclerView hourlyRv = binding.hourlyRv;
                LinearLayout dateView = binding.dateView;
                MarqueeText dateTv = binding.dateTv;
                adapter.stickyLeft = minOffset;
                adapter.stickyRight = maxOffset;
                adapter.stickyHeader = dateView;
                adapter.stickyText = dateTv;
                // The scroll listener is attached only after the bounds, header and text are set,
                // so its first callback already sees them.
                hourlyRv.addOnScrollListener(adapter.scrollListener);
                return;
            }
            // Type 6 builds the main overflow menu from six fixed entries and then inserts the
            // registered items. The third fixed entry is highlighted according to
            // "has_mars_weather", which defaults to true.
            case 6: {
                ActivityWeatherMain main = (ActivityWeatherMain) target;
                ArrayList<MenuEntry> list = new ArrayList<>();
                String string = main.getString(2131888264);
                list.add(new MenuEntry(2131231332, string));
                String string1 = main.getString(2131886648);
                list.add(new MenuEntry(2131231333, string1));
                String string2 = main.getString(2131886631);
                boolean hasMarsWeather = PrefsHelper.getBoolean(AppSettings.app, "has_mars_weather", true);
                MenuEntry marsEntry = new MenuEntry();
                marsEntry.iconRes = 2131231334;
                marsEntry.title = string2;
                marsEntry.highlighted = hasMarsWeather;
                list.add(marsEntry);
                String string3 = main.getString(2131886150);
                list.add(new MenuEntry(2131231335, string3));
                String string4 = main.getString(2131888557);
                list.add(new MenuEntry(2131231336, string4));
                String string5 = main.getString(2131888354);
                list.add(new MenuEntry(2131231442, string5));
                // The registered menu items go in at their own positions, taken in the order of
                // those positions.
                ArrayList<MenuItem> registered = new ArrayList<>();
                for (Object registeredItem : MenuRegistry.INSTANCE.getMenuItems()) {
                    registered.add((MenuItem) registeredItem);
                }
                // Items are inserted in ascending position order, so a later insert at a higher
                // index never moves an earlier one.
                registered.sort(Comparator.comparingInt(MenuItem::getPosition));
                for (MenuItem registeredItem : registered) {
                    MenuEntry entry = new MenuEntry(0, main.getString(registeredItem.getTitleRes()));
                    entry.menuItem = registeredItem;
                    // Each position is clamped to the current size. With six fixed entries, a
                    // position-2 item becomes third and a position-9 item is appended last.
                    list.add(Math.min(registeredItem.getPosition(), list.size()), entry);
                }
                // The six fixed entries mean the list is never empty here, so the popup is always
                // shown.
                if (!list.isEmpty()) {
                    // One ListPopupWindow is created lazily and reused on later openings. Its
                    // adapter and listeners are replaced each time.
                    if (main.popupWindow == null) {
                        main.popupWindow = new ListPopupWindow(main);
                    }
                    PopupMenuAdapter adapter = new PopupMenuAdapter(main, list);
                    int itemColor = Color.parseColor("#47474C");
                    int lineColor = Color.parseColor("#4f4f4f");
                    adapter.itemColor = itemColor;
                    adapter.lineColor = lineColor;
                    main.popupWindow.setAdapter(adapter);
                    ListPopupWindow popup = main.popupWindow;
                    popup.setWidth(-2);
                    popup.setHeight(-2);
                    popup.setAnchorView(((ActivityWeatherMainBinding) main.binding).moreAnchorView);
                    popup.setBackgroundDrawable(main.getResources().getDrawable(2131230973));
                    ListPopupWindow popup1 = main.popupWindow;
                    popup1.setDropDownGravity(8388691);
                    popup1.setAnimationStyle(2131952839);
                    main.popupWindow.setModal(true);
                    ListPopupWindow popup2 = main.popupWindow;
                    MainMenuDismissListener dismissListener = new MainMenuDismissListener(main);
                    popup2.setOnDismissListener(dismissListener);
                    ListPopupWindow popup3 = main.popupWindow;
                    popup3.setOnItemClickListener(new MainMenuItemClickListener(main, adapter));
                    popup3.show();
                    ((ActivityWeatherMainBinding) main.binding).menuNewPoint.setVisibility(View.GONE);
                }
                return;
            }
            case 7:
                MarsView.refresh((MarsView) target);
                return;
            case 8:
                loadEmojiFont();
                return;
            // Type 9 lets the shared loading dialog be cancelled with back but not by outside
            // touches, and stores the target as the cancel callback. With no dialog nothing
            // changes.
            case 9: {
                LoadingDialog dialog = LoadingDialog.instance;
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                    LoadingDialog.instance.setCancelable(true);
                    LoadingDialog sheet = LoadingDialog.instance;
                    sheet.cancelEnabled = true;
                    sheet.cancelCallback = (CancelCallback) target;
                }
                return;
            }
            default: {
                // FirebaseInstallations' registration (firebase-installations): the entry is read,
                // given an id if it has none, and the network task runs. Its members are private.
                invoke(com.google.firebase.installations.FirebaseInstallations.class, "doRegistrationOrRefresh",
                        new Class<?>[]{boolean.class}, false);
                return;
            }
        }
    }

    /**
     * Loads emoji metadata for the target. It returns early if no callback is registered, then
     * fetches the font info and requires result code 0. Next it builds a typeface, maps the font
     * file into a buffer, and creates the metadata repo. The repo goes to onLoaded under the lock,
     * while any throwable goes to onFailed. cleanUp follows on both paths.
     */
    private void loadEmojiFont() {
        // FontRequestEmojiCompatConfig's metadata loader (emoji2): its members are private or
        // package-private, so they are reached by reflection.
        Object lock = member("mLock");
        // The callback is checked under the target's own lock, so a load with no callback stops
        // before any font fetch.
        synchronized (lock) {
            if (member("mCallback") == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontResult = (FontsContractCompat.FontInfo) call("retrieveFontInfo");
            int resultCode = fontResult.getResultCode();
            if (resultCode == 2) {
                synchronized (lock) {
                }
            }
            // A non-zero code is thrown and caught below, so it reaches onFailed with the code in
            // the message. For example, code 1 gives "(1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.MetadataRepo metadataRepo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface = TypefaceCompat.createFromFontInfo((Context) member("mContext"), null, new FontsContractCompat.FontInfo[]{fontResult}, 0);
                ByteBuffer buffer = TypefaceCompatUtil.mmap((Context) member("mContext"), null, fontResult.getUri());
                // Both the typeface and the mapped buffer are required, and either being null
                // counts as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // The nested try and finally blocks keep the two trace sections balanced even when
                // repo creation throws.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (lock) {
                // The callback is read again under the lock rather than reusing the first check,
                // so the current value is the one called.
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) member("mCallback");
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // If onLoaded throws, the catch below reports that throwable to onFailed and runs
            // cleanUp there.
            call("cleanUp");
        } catch (Throwable throwable) {
            synchronized (lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) member("mCallback");
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            call("cleanUp");
        }
    }

    /** Reads a field of the target that its served library keeps private. */
    private Object member(String name) {
        try {
            // getDeclaredField finds only fields declared on the target's exact runtime class, not
            // inherited ones. Lookup and access errors are wrapped in RuntimeException.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs a no-argument method of the target that its served library keeps private. */
    private Object call(String name) {
        // The method is looked up on the runtime class, so it must be declared there rather than
        // on a superclass.
        return invoke(target.getClass(), name, new Class<?>[0]);
    }

    /** Runs a method of the target that its served library keeps private. */
    private Object invoke(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // The parameter types must match the declaration exactly. In the default branch, the
            // single boolean parameter is filled with false.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            // An exception thrown inside the invoked method arrives as InvocationTargetException
            // and is also rethrown wrapped in RuntimeException.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
