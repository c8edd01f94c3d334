/*
 * Binds the views of the settings screen layout to typed fields, so callers reach each row through
 * a field instead of repeated id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each required view by id in a fixed order, stops at the first
 * one it cannot find and throws, and otherwise passes every found view to the private constructor.
 * The constructor stores those views and also looks up a few extra rows itself, and those may come
 * back null. getRoot returns the root layout the binding was built from.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorConstraintLayout;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.NestedScrollLayout;

/**
 * Instances only hold references: every field is final and set once in the private constructor,
 * and within the class only bind calls that constructor. bind reaches the constructor only after
 * each of its lookups has returned a non-null view. So every field filled from a bind argument is
 * non-null in any instance, and callers need no null checks for those. The fields the constructor
 * finds on its own carry no such promise. Implementing ViewBinding lets code that handles bindings
 * in general ask for the root view through getRoot without knowing this class.
 */
public final class ActivityWeatherSettingsBaseBinding implements ViewBinding {
    /**
     * Holds the same object as activityRoot. bind casts its one root argument to
     * ColorConstraintLayout for activityRoot and casts it again for this parameter, so both fields
     * point at the top view of the inflated layout. The field stays private and is reached only
     * through getRoot. The constructor also uses this reference as the starting point for its own
     * findViewById lookups of the extra rows.
     */
    private final ColorConstraintLayout rootView;
    /**
     * bind casts the view found under about_privacy_more to ColorImageView. A view of a different
     * class under that id therefore ends bind with a ClassCastException, not the missing-view
     * NullPointerException, and no binding is returned. Changing the element type in the layout
     * means changing the field type here and the cast in bind together, or the two stop agreeing.
     */
    public final ColorImageView aboutPrivacyMore;
    public final ColorTextView aboutPrivacyTitle;
    /**
     * Declared as the library ConstraintLayout rather than a themed subclass. The cast in bind
     * accepts a ConstraintLayout or any subclass of it under the about_privacy_view id, so the
     * layout may use a more specific container without breaking this binding. Callers get only the
     * ConstraintLayout API through this field and must cast further themselves if they need more.
     */
    public final ConstraintLayout aboutPrivacyView;
    public final ColorImageView aboutRateMore;
    public final ColorTextView aboutRateTitle;
    public final ConstraintLayout aboutRateView;
    /**
     * Filled from the about_title id. Like every field passed into the constructor by bind, it is
     * never null in a built binding, because bind throws before it reaches the constructor if this
     * lookup fails.
     */
    public final ColorTextView aboutTitle;
    public final ColorImageView aboutUpdateMore;
    public final ColorTextView aboutUpdateTitle;
    public final ConstraintLayout aboutUpdateView;
    /**
     * This is the root view itself, not a child found by id. bind obtains it by casting rootView
     * directly, with no lookup and no null check, so it can never be missing. It is the same
     * object that getRoot returns. Code can use either reference, and changing state through one
     * is seen through the other.
     */
    public final ColorConstraintLayout activityRoot;
    /**
     * Bound from display_datasource_content as a ColorTextView. Each display row here comes as a
     * group of content, title and view fields, and bind finds all three in turn. If any one of
     * them is absent, bind fails as a whole, not only that row.
     */
    public final ColorTextView displayDatasourceContent;
    public final ColorTextView displayDatasourceTitle;
    public final ConstraintLayout displayDatasourceView;
    public final ColorTextView displayDateFormatContent;
    public final ColorTextView displayDateFormatTitle;
    public final ConstraintLayout displayDateFormatView;
    public final ColorTextView displayFontSizeContent;
    public final ColorTextView displayFontSizeTitle;
    public final ConstraintLayout displayFontSizeView;
    public final ColorTextView displayFontStyleContent;
    public final ColorTextView displayFontStyleTitle;
    public final ConstraintLayout displayFontStyleView;
    public final ColorTextView displayThemeContent;
    public final ColorTextView displayThemeTitle;
    public final ConstraintLayout displayThemeView;
    /**
     * Although its name ends in Content, this field is typed SwitchCompat, and bind casts the
     * display_time_format_content view to SwitchCompat. Code that treats it as a text view gets
     * only what SwitchCompat offers, and the layout must keep a switch under this id or bind
     * throws ClassCastException.
     */
    public final SwitchCompat displayTimeFormatContent;
    public final ColorTextView displayTimeFormatTitle;
    public final ConstraintLayout displayTimeFormatView;
    public final ColorTextView displayTitle;
    public final ColorImageView feedbackMore;
    public final ColorTextView feedbackTitle;
    public final ConstraintLayout feedbackView;
    /**
     * A FrameLayout found under layout_banner. bind checks this lookup the same way as the others,
     * so a layout that leaves out this container makes bind throw and name layout_banner in the
     * message.
     */
    public final FrameLayout layoutBanner;
    public final ColorTextView notificationAudioContent;
    /**
     * Typed SwitchCompat and found under notification_audio_sw. It sits in the required group, so
     * it is always present in a built binding, unlike the unchecked views found later by the
     * constructor.
     */
    public final SwitchCompat notificationAudioSw;
    /**
     * Typed AppCompatTextView, not the themed ColorTextView used for most titles. bind casts to
     * AppCompatTextView, so the view under notification_audio_title must be that class or a
     * subclass of it, and a mismatch surfaces as ClassCastException inside bind.
     */
    public final AppCompatTextView notificationAudioTitle;
    public final ConstraintLayout notificationAudioView;
    public final ColorTextView notificationReadyContent;
    public final ColorTextView notificationReadyTitle;
    public final ConstraintLayout notificationReadyView;
    /** Rows of the display and widget settings, looked up by id in the constructor. */
    public final ConstraintLayout widgetsView;
    /**
     * One of the fields the constructor fills with rootView.findViewById and never checks. A
     * layout that has no view under widgets_view_new_point leaves this null without any exception,
     * so callers must test it before use. It is typed as plain View, so any view class in the
     * layout fits and no cast can fail.
     */
    public final View widgetsViewNewPoint;
    /**
     * Filled by the constructor's own findViewById call. The result is stored without a null
     * check, so this row is optional in the layout. Code that touches it must allow for null,
     * unlike the rows that bind has already checked.
     */
    public final ConstraintLayout displayRadarView;
    /**
     * Declared as the plain TextView type. The generic findViewById call is inferred to return
     * TextView, so Java casts the result on assignment. A view of another class under
     * display_radar_content throws ClassCastException in the constructor. A missing view simply
     * leaves null.
     */
    public final TextView displayRadarContent;
    public final View displayRadarNewPoint;
    /**
     * Optional like the other constructor lookups: when the layout lacks
     * display_shadow_alpha_view, findViewById yields null and the field keeps it. Nothing in bind
     * refers to this id, so its absence never shows up in the missing-view message.
     */
    public final ConstraintLayout displayShadowAlphaView;
    public final TextView displayShadowAlphaContent;
    /**
     * Looked up by the constructor under hot_view and typed ConstraintLayout. As with the other
     * constructor lookups, null is stored as is when the id is missing, and a view that is not a
     * ConstraintLayout fails the implied cast on assignment.
     */
    public final ConstraintLayout hotView;
    /**
     * Typed MarqueeText, and bind casts the view under notification_smart_info_title to that
     * class. The layout must therefore use that exact widget, or a subclass of it, for this id, or
     * binding stops with ClassCastException.
     */
    public final MarqueeText notificationSmartInfoTitle;
    public final ConstraintLayout notificationSmartInfoView;
    /**
     * Another MarqueeText, found under notification_smart_next. Its lookup comes after
     * notification_smart_info_view in bind, so if both are missing the message names the earlier
     * one, notification_smart_info_view, because bind stops at the first failure.
     */
    public final MarqueeText notificationSmartNext;
    public final ColorTextView notificationStyleContent;
    public final ColorTextView notificationStyleTitle;
    public final ConstraintLayout notificationStyleView;
    /**
     * A ConstraintLayout found under notification_view. It is distinct from the
     * notificationViewContent, notificationViewSw and notificationViewTitle fields that follow,
     * each of which bind finds under its own id.
     */
    public final ConstraintLayout notificationView;
    public final ColorTextView notificationViewContent;
    /**
     * A SwitchCompat bound from notification_view_sw. bind finds it right after
     * notification_view_content, so the order of the checks, not the order of these fields,
     * decides which missing id is reported first.
     */
    public final SwitchCompat notificationViewSw;
    public final ColorTextView notificationViewTitle;
    public final ColorTextView notifyTitle;
    public final ColorTextView pushAlertContent;
    public final ColorTextView pushAlertTitle;
    public final ConstraintLayout pushAlertView;
    public final ColorTextView pushDailyContent;
    public final ColorTextView pushDailyTitle;
    public final ConstraintLayout pushDailyView;
    /**
     * SwitchCompat from push_summary_sw. Together with pushSummaryTitle and pushSummaryView it
     * forms a group that bind checks one after another. All three must be present in the layout
     * for any binding to be produced.
     */
    public final SwitchCompat pushSummarySw;
    /**
     * Like notificationAudioTitle, this title is an AppCompatTextView, not a ColorTextView, and
     * bind casts to exactly that type. A change of widget class in the layout for
     * push_summary_title needs a matching change here and in bind.
     */
    public final AppCompatTextView pushSummaryTitle;
    public final ConstraintLayout pushSummaryView;
    public final ColorTextView pushTempContent;
    public final ColorTextView pushTempTitle;
    public final ConstraintLayout pushTempView;
    public final ColorTextView pushTitle;
    /**
     * A LinearLayout found under setting_content_view. bind checks it before settingScroll, so a
     * layout missing both reports setting_content_view.
     */
    public final LinearLayout settingContentView;
    /**
     * Typed NestedScrollLayout, and bind casts the view under setting_scroll to that class.
     * Callers get that type directly through this field, with no cast of their own.
     */
    public final NestedScrollLayout settingScroll;
    /**
     * Holds a nested binding object, not a view. bind first finds the plain View under title_view
     * and then passes it to LayoutPagerTitleBinding.bind. Whatever that call builds or throws
     * becomes this field's value or this bind's exception.
     */
    public final LayoutPagerTitleBinding titleView;
    public final ColorTextView unitPrecipitationContent;
    public final ColorTextView unitPrecipitationTitle;
    public final ConstraintLayout unitPrecipitationView;
    public final ColorTextView unitPressureContent;
    public final ColorTextView unitPressureTitle;
    public final ConstraintLayout unitPressureView;
    public final ColorTextView unitTempContent;
    public final ColorTextView unitTempTitle;
    public final ConstraintLayout unitTempView;
    public final ColorTextView unitTitle;
    public final ColorTextView unitVisibilityContent;
    public final ColorTextView unitVisibilityTitle;
    public final ConstraintLayout unitVisibilityView;
    public final ColorTextView unitWindContent;
    public final ColorTextView unitWindTitle;
    public final ConstraintLayout unitWindView;
    /**
     * A LinearLayout found under view_setting_about. The five viewSetting fields are the last
     * lookups in bind, so a layout missing only one of them still has every earlier check succeed
     * before the failure is reported.
     */
    public final LinearLayout viewSettingAbout;
    public final LinearLayout viewSettingDisplay;
    public final LinearLayout viewSettingNotify;
    public final LinearLayout viewSettingPush;
    /**
     * The final lookup in bind. Once view_setting_unit is found, bind has found every required
     * view and goes on to call the constructor.
     */
    public final LinearLayout viewSettingUnit;

    /**
     * Private, so instances can only be made through bind, which checks every argument except the
     * root first. Parameter order must match the argument order in the bind call exactly. Many
     * parameters share a type, such as ColorTextView and ConstraintLayout, so swapping two of them
     * would still compile and would silently store views in the wrong fields.
     */
    private ActivityWeatherSettingsBaseBinding(
            ColorConstraintLayout rootView,
            ColorImageView aboutPrivacyMore,
            ColorTextView aboutPrivacyTitle,
            ConstraintLayout aboutPrivacyView,
            ColorImageView aboutRateMore,
            ColorTextView aboutRateTitle,
            ConstraintLayout aboutRateView,
            ColorTextView aboutTitle,
            ColorImageView aboutUpdateMore,
            ColorTextView aboutUpdateTitle,
            ConstraintLayout aboutUpdateView,
            ColorConstraintLayout activityRoot,
            ColorTextView displayDatasourceContent,
            ColorTextView displayDatasourceTitle,
            ConstraintLayout displayDatasourceView,
            ColorTextView displayDateFormatContent,
            ColorTextView displayDateFormatTitle,
            ConstraintLayout displayDateFormatView,
            ColorTextView displayFontSizeContent,
            ColorTextView displayFontSizeTitle,
            ConstraintLayout displayFontSizeView,
            ColorTextView displayFontStyleContent,
            ColorTextView displayFontStyleTitle,
            ConstraintLayout displayFontStyleView,
            ColorTextView displayThemeContent,
            ColorTextView displayThemeTitle,
            ConstraintLayout displayThemeView,
            SwitchCompat displayTimeFormatContent,
            ColorTextView displayTimeFormatTitle,
            ConstraintLayout displayTimeFormatView,
            ColorTextView displayTitle,
            ColorImageView feedbackMore,
            ColorTextView feedbackTitle,
            ConstraintLayout feedbackView,
            FrameLayout layoutBanner,
            ColorTextView notificationAudioContent,
            SwitchCompat notificationAudioSw,
            AppCompatTextView notificationAudioTitle,
            ConstraintLayout notificationAudioView,
            ColorTextView notificationReadyContent,
            ColorTextView notificationReadyTitle,
            ConstraintLayout notificationReadyView,
            MarqueeText notificationSmartInfoTitle,
            ConstraintLayout notificationSmartInfoView,
            MarqueeText notificationSmartNext,
            ColorTextView notificationStyleContent,
            ColorTextView notificationStyleTitle,
            ConstraintLayout notificationStyleView,
            ConstraintLayout notificationView,
            ColorTextView notificationViewContent,
            SwitchCompat notificationViewSw,
            ColorTextView notificationViewTitle,
            ColorTextView notifyTitle,
            ColorTextView pushAlertContent,
            ColorTextView pushAlertTitle,
            ConstraintLayout pushAlertView,
            ColorTextView pushDailyContent,
            ColorTextView pushDailyTitle,
            ConstraintLayout pushDailyView,
            SwitchCompat pushSummarySw,
            AppCompatTextView pushSummaryTitle,
            ConstraintLayout pushSummaryView,
            ColorTextView pushTempContent,
            ColorTextView pushTempTitle,
            ConstraintLayout pushTempView,
            ColorTextView pushTitle,
            LinearLayout settingContentView,
            NestedScrollLayout settingScroll,
            LayoutPagerTitleBinding titleView,
            ColorTextView unitPrecipitationContent,
            ColorTextView unitPrecipitationTitle,
            ConstraintLayout unitPrecipitationView,
            ColorTextView unitPressureContent,
            ColorTextView unitPressureTitle,
            ConstraintLayout unitPressureView,
            ColorTextView unitTempContent,
            ColorTextView unitTempTitle,
            ConstraintLayout unitTempView,
            ColorTextView unitTitle,
            ColorTextView unitVisibilityContent,
            ColorTextView unitVisibilityTitle,
            ConstraintLayout unitVisibilityView,
            ColorTextView unitWindContent,
            ColorTextView unitWindTitle,
            ConstraintLayout unitWindView,
            LinearLayout viewSettingAbout,
            LinearLayout viewSettingDisplay,
            LinearLayout viewSettingNotify,
            LinearLayout viewSettingPush,
            LinearLayout viewSettingUnit) {
        // Stored first, although the lookups that follow use the rootView parameter directly
        // rather than this field, so they would work in any order relative to this assignment.
        this.rootView = rootView;
        // From here the constructor finds extra views itself with findViewById, which searches the
        // view tree from rootView and returns null for an unknown id. None of these results is
        // checked, so each field set this way may be null while every parameter-based field is
        // non-null. Each call is a separate tree search, so each one costs time in proportion to
        // the layout size.
        this.widgetsView = rootView.findViewById(R.id.widgets_view);
        this.widgetsViewNewPoint = rootView.findViewById(R.id.widgets_view_new_point);
        // The radar row's container, content and marker are each found on their own. Because the
        // results are never compared, the layout can contain some of these ids and not others,
        // leaving a mix of found views and nulls.
        this.displayRadarView = rootView.findViewById(R.id.display_radar_view);
        this.displayRadarContent = rootView.findViewById(R.id.display_radar_content);
        // Stored into a field of type View, so no cast is needed and any widget class under
        // display_radar_new_point is accepted. Only a missing id, which leaves null, changes what
        // callers see.
        this.displayRadarNewPoint = rootView.findViewById(R.id.display_radar_new_point);
        // The shadow alpha row is looked up the same way. Its content field is a TextView, so a
        // different widget class under display_shadow_alpha_content fails the implied cast here,
        // during construction.
        this.displayShadowAlphaView = rootView.findViewById(R.id.display_shadow_alpha_view);
        this.displayShadowAlphaContent = rootView.findViewById(R.id.display_shadow_alpha_content);
        // Last of the constructor's own lookups. After this line every remaining field is copied
        // straight from a parameter that bind has already checked.
        this.hotView = rootView.findViewById(R.id.hot_view);
        // From here the constructor only copies parameters into fields. Since the fields are
        // final, Java requires each to be assigned exactly once before the constructor returns.
        // Leaving one out, or assigning one twice, is a compile error, not a runtime surprise.
        this.aboutPrivacyMore = aboutPrivacyMore;
        this.aboutPrivacyTitle = aboutPrivacyTitle;
        this.aboutPrivacyView = aboutPrivacyView;
        this.aboutRateMore = aboutRateMore;
        this.aboutRateTitle = aboutRateTitle;
        this.aboutRateView = aboutRateView;
        this.aboutTitle = aboutTitle;
        this.aboutUpdateMore = aboutUpdateMore;
        this.aboutUpdateTitle = aboutUpdateTitle;
        this.aboutUpdateView = aboutUpdateView;
        // Receives the same root reference as the rootView field, through a separate parameter.
        // Both therefore name one object, and replacing one argument in the bind call without the
        // other would break that sameness.
        this.activityRoot = activityRoot;
        this.displayDatasourceContent = displayDatasourceContent;
        this.displayDatasourceTitle = displayDatasourceTitle;
        this.displayDatasourceView = displayDatasourceView;
        this.displayDateFormatContent = displayDateFormatContent;
        this.displayDateFormatTitle = displayDateFormatTitle;
        this.displayDateFormatView = displayDateFormatView;
        this.displayFontSizeContent = displayFontSizeContent;
        this.displayFontSizeTitle = displayFontSizeTitle;
        this.displayFontSizeView = displayFontSizeView;
        this.displayFontStyleContent = displayFontStyleContent;
        this.displayFontStyleTitle = displayFontStyleTitle;
        this.displayFontStyleView = displayFontStyleView;
        this.displayThemeContent = displayThemeContent;
        this.displayThemeTitle = displayThemeTitle;
        this.displayThemeView = displayThemeView;
        // Stores the SwitchCompat found for display_time_format_content. The field type and the
        // parameter type must agree here, and both must match the cast in bind.
        this.displayTimeFormatContent = displayTimeFormatContent;
        this.displayTimeFormatTitle = displayTimeFormatTitle;
        this.displayTimeFormatView = displayTimeFormatView;
        this.displayTitle = displayTitle;
        this.feedbackMore = feedbackMore;
        this.feedbackTitle = feedbackTitle;
        this.feedbackView = feedbackView;
        this.layoutBanner = layoutBanner;
        this.notificationAudioContent = notificationAudioContent;
        this.notificationAudioSw = notificationAudioSw;
        this.notificationAudioTitle = notificationAudioTitle;
        this.notificationAudioView = notificationAudioView;
        this.notificationReadyContent = notificationReadyContent;
        this.notificationReadyTitle = notificationReadyTitle;
        this.notificationReadyView = notificationReadyView;
        this.notificationSmartInfoTitle = notificationSmartInfoTitle;
        this.notificationSmartInfoView = notificationSmartInfoView;
        this.notificationSmartNext = notificationSmartNext;
        this.notificationStyleContent = notificationStyleContent;
        this.notificationStyleTitle = notificationStyleTitle;
        this.notificationStyleView = notificationStyleView;
        this.notificationView = notificationView;
        this.notificationViewContent = notificationViewContent;
        this.notificationViewSw = notificationViewSw;
        this.notificationViewTitle = notificationViewTitle;
        this.notifyTitle = notifyTitle;
        this.pushAlertContent = pushAlertContent;
        this.pushAlertTitle = pushAlertTitle;
        this.pushAlertView = pushAlertView;
        this.pushDailyContent = pushDailyContent;
        this.pushDailyTitle = pushDailyTitle;
        this.pushDailyView = pushDailyView;
        this.pushSummarySw = pushSummarySw;
        this.pushSummaryTitle = pushSummaryTitle;
        this.pushSummaryView = pushSummaryView;
        this.pushTempContent = pushTempContent;
        this.pushTempTitle = pushTempTitle;
        this.pushTempView = pushTempView;
        this.pushTitle = pushTitle;
        this.settingContentView = settingContentView;
        this.settingScroll = settingScroll;
        // The nested title binding is stored as given. The constructor does not inspect it, so
        // whatever LayoutPagerTitleBinding.bind returned is kept unchanged.
        this.titleView = titleView;
        this.unitPrecipitationContent = unitPrecipitationContent;
        this.unitPrecipitationTitle = unitPrecipitationTitle;
        this.unitPrecipitationView = unitPrecipitationView;
        this.unitPressureContent = unitPressureContent;
        this.unitPressureTitle = unitPressureTitle;
        this.unitPressureView = unitPressureView;
        this.unitTempContent = unitTempContent;
        this.unitTempTitle = unitTempTitle;
        this.unitTempView = unitTempView;
        this.unitTitle = unitTitle;
        this.unitVisibilityContent = unitVisibilityContent;
        this.unitVisibilityTitle = unitVisibilityTitle;
        this.unitVisibilityView = unitVisibilityView;
        this.unitWindContent = unitWindContent;
        this.unitWindTitle = unitWindTitle;
        this.unitWindView = unitWindView;
        this.viewSettingAbout = viewSettingAbout;
        this.viewSettingDisplay = viewSettingDisplay;
        this.viewSettingNotify = viewSettingNotify;
        this.viewSettingPush = viewSettingPush;
        // Last assignment. At this point every field in the class has a value, though the values
        // set by the constructor's own findViewById calls may be null.
        this.viewSettingUnit = viewSettingUnit;
    }

    /**
     * Convenience form for callers with no parent. It passes null as the parent and false for
     * attaching, so the layout is inflated on its own. Android's LayoutInflater then has no parent
     * from which to make layout parameters for the root, so the root's layout attributes from the
     * XML are not applied until the view is added somewhere.
     */
    public static ActivityWeatherSettingsBaseBinding inflate(LayoutInflater inflater) {
        // Example: inflate(inflater) becomes inflate(inflater, null, false), which calls
        // inflater.inflate with a null parent and false, never calls addView, and returns
        // bind(root).
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the settings layout and optionally adds it to parent. parent must be non-null when
     * attachToParent is true, because addView is then called on it. When attachToParent is false,
     * parent may be null, and a non-null parent only supplies layout parameters for the new root.
     */
    public static ActivityWeatherSettingsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true, so the call
        // returns the root of the new layout. With true it would return parent instead, and bind
        // would then run on the parent, not on the settings layout.
        View root = inflater.inflate(R.layout.activity_weather_settings_base, parent, false);
        // Attaching is done by hand here, after inflating, so the returned root is still the
        // layout's own top view whichever way the flag is set.
        if (attachToParent) {
            // Runs before bind. If bind then throws because a view is missing, root has already
            // been added to parent and stays there, though no binding is returned for it.
            parent.addView(root);
        }
        // bind does the type checks and lookups. When either inflate overload is the entry point,
        // the root passed in is exactly the view just inflated from the settings layout.
        return bind(root);
    }

    /**
     * Builds a binding from a root that is already inflated. Each required view is found with
     * ViewBindings.findChildViewById and cast to its field type, one id at a time in a fixed
     * order. The nested ifs let control reach the constructor only when every lookup returned
     * non-null. A null at any step skips the remaining lookups, and the method ends in the
     * exception below.
     */
    public static ActivityWeatherSettingsBaseBinding bind(View rootView) {
        // id always holds the id of the lookup being attempted. It is set before each lookup, so
        // when a lookup fails and control falls out of the nested blocks, id still names that view
        // and the error message reports it.
        int id = R.id.about_privacy_more;
        // findChildViewById returns null when no view with this id is found under rootView, and
        // that null feeds the check on the next line. The cast runs first, but casting null gives
        // null, so a missing view never causes a ClassCastException here. Only a view of the wrong
        // class does.
        ColorImageView aboutPrivacyMore = (ColorImageView) ViewBindings.findChildViewById(rootView, id);
        // Example: if about_privacy_more is found but about_privacy_title is not, the second check
        // fails, every later lookup is skipped, id still holds about_privacy_title, and the
        // message names that id.
        if (aboutPrivacyMore != null) {
            id = R.id.about_privacy_title;
            ColorTextView aboutPrivacyTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacyTitle != null) {
                id = R.id.about_privacy_view;
                ConstraintLayout aboutPrivacyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (aboutPrivacyView != null) {
                    id = R.id.about_rate_more;
                    ColorImageView aboutRateMore = (ColorImageView) ViewBindings.findChildViewById(rootView, id);
                    if (aboutRateMore != null) {
                        id = R.id.about_rate_title;
                        ColorTextView aboutRateTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                        if (aboutRateTitle != null) {
                            id = R.id.about_rate_view;
                            ConstraintLayout aboutRateView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (aboutRateView != null) {
                                id = R.id.about_title;
                                ColorTextView aboutTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                if (aboutTitle != null) {
                                    id = R.id.about_update_more;
                                    ColorImageView aboutUpdateMore = (ColorImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (aboutUpdateMore != null) {
                                        id = R.id.about_update_title;
                                        ColorTextView aboutUpdateTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (aboutUpdateTitle != null) {
                                            id = R.id.about_update_view;
                                            ConstraintLayout aboutUpdateView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (aboutUpdateView != null) {
                                                // The root itself is cast, not looked up, and id is
                                                // not reassigned first. If rootView is not a
                                                // ColorConstraintLayout, a ClassCastException is
                                                // thrown here, but only after the about_ lookups
                                                // above have all succeeded. If one of those fails
                                                // first, the missing-view exception wins.
                                                ColorConstraintLayout activityRoot = (ColorConstraintLayout) rootView;
                                                // The display_ group starts here. From this point
                                                // each found view is held in a local variable inside
                                                // its nested block, so it reaches the constructor
                                                // only if every later check also passes.
                                                id = R.id.display_datasource_content;
                                                ColorTextView displayDatasourceContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (displayDatasourceContent != null) {
                                                    id = R.id.display_datasource_title;
                                                    ColorTextView displayDatasourceTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (displayDatasourceTitle != null) {
                                                        id = R.id.display_datasource_view;
                                                        ConstraintLayout displayDatasourceView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (displayDatasourceView != null) {
                                                            id = R.id.display_date_format_content;
                                                            ColorTextView displayDateFormatContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (displayDateFormatContent != null) {
                                                                id = R.id.display_date_format_title;
                                                                ColorTextView displayDateFormatTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (displayDateFormatTitle != null) {
                                                                    id = R.id.display_date_format_view;
                                                                    ConstraintLayout displayDateFormatView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (displayDateFormatView != null) {
                                                                        id = R.id.display_font_size_content;
                                                                        ColorTextView displayFontSizeContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (displayFontSizeContent != null) {
                                                                            id = R.id.display_font_size_title;
                                                                            ColorTextView displayFontSizeTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (displayFontSizeTitle != null) {
                                                                                id = R.id.display_font_size_view;
                                                                                ConstraintLayout displayFontSizeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (displayFontSizeView != null) {
                                                                                    id = R.id.display_font_style_content;
                                                                                    ColorTextView displayFontStyleContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (displayFontStyleContent != null) {
                                                                                        id = R.id.display_font_style_title;
                                                                                        ColorTextView displayFontStyleTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (displayFontStyleTitle != null) {
                                                                                            id = R.id.display_font_style_view;
                                                                                            ConstraintLayout displayFontStyleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (displayFontStyleView != null) {
                                                                                                id = R.id.display_theme_content;
                                                                                                ColorTextView displayThemeContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (displayThemeContent != null) {
                                                                                                    id = R.id.display_theme_title;
                                                                                                    ColorTextView displayThemeTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (displayThemeTitle != null) {
                                                                                                        id = R.id.display_theme_view;
                                                                                                        ConstraintLayout displayThemeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (displayThemeView != null) {
                                                                                                            id = R.id.display_time_format_content;
                                                                                                            // Cast to SwitchCompat, matching the field type. A
                                                                                                            // plain text view left under this id by a layout
                                                                                                            // change would fail this cast, even though the name
                                                                                                            // ends in content like the text views around it.
                                                                                                            SwitchCompat displayTimeFormatContent = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (displayTimeFormatContent != null) {
                                                                                                                id = R.id.display_time_format_title;
                                                                                                                ColorTextView displayTimeFormatTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (displayTimeFormatTitle != null) {
                                                                                                                    id = R.id.display_time_format_view;
                                                                                                                    ConstraintLayout displayTimeFormatView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (displayTimeFormatView != null) {
                                                                                                                        id = R.id.display_title;
                                                                                                                        ColorTextView displayTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (displayTitle != null) {
                                                                                                                            id = R.id.feedback_more;
                                                                                                                            ColorImageView feedbackMore = (ColorImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (feedbackMore != null) {
                                                                                                                                id = R.id.feedback_title;
                                                                                                                                ColorTextView feedbackTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (feedbackTitle != null) {
                                                                                                                                    id = R.id.feedback_view;
                                                                                                                                    ConstraintLayout feedbackView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (feedbackView != null) {
                                                                                                                                        id = R.id.layout_banner;
                                                                                                                                        // Typed FrameLayout. The banner container must be
                                                                                                                                        // present like every other required view, so a
                                                                                                                                        // layout with no layout_banner makes this method
                                                                                                                                        // throw, not return a binding without it.
                                                                                                                                        FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (layoutBanner != null) {
                                                                                                                                            id = R.id.notification_audio_content;
                                                                                                                                            ColorTextView notificationAudioContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (notificationAudioContent != null) {
                                                                                                                                                id = R.id.notification_audio_sw;
                                                                                                                                                SwitchCompat notificationAudioSw = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (notificationAudioSw != null) {
                                                                                                                                                    id = R.id.notification_audio_title;
                                                                                                                                                    // Cast to AppCompatTextView. Next to it the audio
                                                                                                                                                    // content uses ColorTextView, so the title and
                                                                                                                                                    // content of one row can differ in class, and each
                                                                                                                                                    // cast must follow the layout exactly.
                                                                                                                                                    AppCompatTextView notificationAudioTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (notificationAudioTitle != null) {
                                                                                                                                                        id = R.id.notification_audio_view;
                                                                                                                                                        ConstraintLayout notificationAudioView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (notificationAudioView != null) {
                                                                                                                                                            id = R.id.notification_ready_content;
                                                                                                                                                            ColorTextView notificationReadyContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (notificationReadyContent != null) {
                                                                                                                                                                id = R.id.notification_ready_title;
                                                                                                                                                                ColorTextView notificationReadyTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (notificationReadyTitle != null) {
                                                                                                                                                                    id = R.id.notification_ready_view;
                                                                                                                                                                    ConstraintLayout notificationReadyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (notificationReadyView != null) {
                                                                                                                                                                        id = R.id.notification_smart_info_title;
                                                                                                                                                                        // Cast to MarqueeText, the project's own widget
                                                                                                                                                                        // class. The check only proves the view is a
                                                                                                                                                                        // MarqueeText, or a subclass of it, under this id.
                                                                                                                                                                        MarqueeText notificationSmartInfoTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (notificationSmartInfoTitle != null) {
                                                                                                                                                                            id = R.id.notification_smart_info_view;
                                                                                                                                                                            ConstraintLayout notificationSmartInfoView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (notificationSmartInfoView != null) {
                                                                                                                                                                                id = R.id.notification_smart_next;
                                                                                                                                                                                MarqueeText notificationSmartNext = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (notificationSmartNext != null) {
                                                                                                                                                                                    id = R.id.notification_style_content;
                                                                                                                                                                                    ColorTextView notificationStyleContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (notificationStyleContent != null) {
                                                                                                                                                                                        id = R.id.notification_style_title;
                                                                                                                                                                                        ColorTextView notificationStyleTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (notificationStyleTitle != null) {
                                                                                                                                                                                            id = R.id.notification_style_view;
                                                                                                                                                                                            ConstraintLayout notificationStyleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (notificationStyleView != null) {
                                                                                                                                                                                                id = R.id.notification_view;
                                                                                                                                                                                                // This container's id is notification_view, and the
                                                                                                                                                                                                // three lookups after it use ids that start with
                                                                                                                                                                                                // notification_view_. Each is a separate id, so
                                                                                                                                                                                                // finding the container does not imply the others
                                                                                                                                                                                                // exist.
                                                                                                                                                                                                ConstraintLayout notificationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (notificationView != null) {
                                                                                                                                                                                                    id = R.id.notification_view_content;
                                                                                                                                                                                                    ColorTextView notificationViewContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (notificationViewContent != null) {
                                                                                                                                                                                                        id = R.id.notification_view_sw;
                                                                                                                                                                                                        SwitchCompat notificationViewSw = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (notificationViewSw != null) {
                                                                                                                                                                                                            id = R.id.notification_view_title;
                                                                                                                                                                                                            ColorTextView notificationViewTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (notificationViewTitle != null) {
                                                                                                                                                                                                                id = R.id.notify_title;
                                                                                                                                                                                                                // notify_title comes after the notification_ ids and
                                                                                                                                                                                                                // before the push_ ids. The order of the lookups,
                                                                                                                                                                                                                // not the order of the field declarations, decides
                                                                                                                                                                                                                // which missing id is reported.
                                                                                                                                                                                                                ColorTextView notifyTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (notifyTitle != null) {
                                                                                                                                                                                                                    id = R.id.push_alert_content;
                                                                                                                                                                                                                    ColorTextView pushAlertContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (pushAlertContent != null) {
                                                                                                                                                                                                                        id = R.id.push_alert_title;
                                                                                                                                                                                                                        ColorTextView pushAlertTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (pushAlertTitle != null) {
                                                                                                                                                                                                                            id = R.id.push_alert_view;
                                                                                                                                                                                                                            ConstraintLayout pushAlertView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (pushAlertView != null) {
                                                                                                                                                                                                                                id = R.id.push_daily_content;
                                                                                                                                                                                                                                ColorTextView pushDailyContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (pushDailyContent != null) {
                                                                                                                                                                                                                                    id = R.id.push_daily_title;
                                                                                                                                                                                                                                    ColorTextView pushDailyTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (pushDailyTitle != null) {
                                                                                                                                                                                                                                        id = R.id.push_daily_view;
                                                                                                                                                                                                                                        ConstraintLayout pushDailyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (pushDailyView != null) {
                                                                                                                                                                                                                                            id = R.id.push_summary_sw;
                                                                                                                                                                                                                                            // The push summary switch is checked before its
                                                                                                                                                                                                                                            // title and container. With all three missing, the
                                                                                                                                                                                                                                            // message names push_summary_sw, since that lookup
                                                                                                                                                                                                                                            // fails first.
                                                                                                                                                                                                                                            SwitchCompat pushSummarySw = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (pushSummarySw != null) {
                                                                                                                                                                                                                                                id = R.id.push_summary_title;
                                                                                                                                                                                                                                                AppCompatTextView pushSummaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (pushSummaryTitle != null) {
                                                                                                                                                                                                                                                    id = R.id.push_summary_view;
                                                                                                                                                                                                                                                    ConstraintLayout pushSummaryView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (pushSummaryView != null) {
                                                                                                                                                                                                                                                        id = R.id.push_temp_content;
                                                                                                                                                                                                                                                        ColorTextView pushTempContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (pushTempContent != null) {
                                                                                                                                                                                                                                                            id = R.id.push_temp_title;
                                                                                                                                                                                                                                                            ColorTextView pushTempTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (pushTempTitle != null) {
                                                                                                                                                                                                                                                                id = R.id.push_temp_view;
                                                                                                                                                                                                                                                                ConstraintLayout pushTempView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (pushTempView != null) {
                                                                                                                                                                                                                                                                    id = R.id.push_title;
                                                                                                                                                                                                                                                                    ColorTextView pushTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (pushTitle != null) {
                                                                                                                                                                                                                                                                        id = R.id.setting_content_view;
                                                                                                                                                                                                                                                                        // A LinearLayout. Like every required lookup, it
                                                                                                                                                                                                                                                                        // needs a view whose class is LinearLayout or a
                                                                                                                                                                                                                                                                        // subclass of it under this id.
                                                                                                                                                                                                                                                                        LinearLayout settingContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (settingContentView != null) {
                                                                                                                                                                                                                                                                            id = R.id.setting_scroll;
                                                                                                                                                                                                                                                                            // Cast to NestedScrollLayout. The scroll container
                                                                                                                                                                                                                                                                            // must use exactly that widget class, or a subclass
                                                                                                                                                                                                                                                                            // of it, in the layout.
                                                                                                                                                                                                                                                                            NestedScrollLayout settingScroll = (NestedScrollLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (settingScroll != null) {
                                                                                                                                                                                                                                                                                id = R.id.title_view;
                                                                                                                                                                                                                                                                                // Kept as a plain View with no cast, because it is
                                                                                                                                                                                                                                                                                // not stored directly. Only its presence is checked
                                                                                                                                                                                                                                                                                // here before it is handed to the nested binding.
                                                                                                                                                                                                                                                                                View title_layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (title_layout != null) {
                                                                                                                                                                                                                                                                                    // Turns the found title view into its own binding
                                                                                                                                                                                                                                                                                    // object. Any exception thrown inside
                                                                                                                                                                                                                                                                                    // LayoutPagerTitleBinding.bind passes straight out
                                                                                                                                                                                                                                                                                    // of this method, because nothing here catches it.
                                                                                                                                                                                                                                                                                    // id still holds title_view at this point, but that
                                                                                                                                                                                                                                                                                    // value only matters if a later lookup here fails,
                                                                                                                                                                                                                                                                                    // since the next line changes id.
                                                                                                                                                                                                                                                                                    LayoutPagerTitleBinding titleView = LayoutPagerTitleBinding.bind(title_layout);
                                                                                                                                                                                                                                                                                    id = R.id.unit_precipitation_content;
                                                                                                                                                                                                                                                                                    // The unit_ group comes next. Each row's content,
                                                                                                                                                                                                                                                                                    // title and container are checked in that order, for
                                                                                                                                                                                                                                                                                    // precipitation, pressure, temp, visibility and wind
                                                                                                                                                                                                                                                                                    // in turn.
                                                                                                                                                                                                                                                                                    ColorTextView unitPrecipitationContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (unitPrecipitationContent != null) {
                                                                                                                                                                                                                                                                                        id = R.id.unit_precipitation_title;
                                                                                                                                                                                                                                                                                        ColorTextView unitPrecipitationTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (unitPrecipitationTitle != null) {
                                                                                                                                                                                                                                                                                            id = R.id.unit_precipitation_view;
                                                                                                                                                                                                                                                                                            ConstraintLayout unitPrecipitationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (unitPrecipitationView != null) {
                                                                                                                                                                                                                                                                                                id = R.id.unit_pressure_content;
                                                                                                                                                                                                                                                                                                ColorTextView unitPressureContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (unitPressureContent != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.unit_pressure_title;
                                                                                                                                                                                                                                                                                                    ColorTextView unitPressureTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (unitPressureTitle != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.unit_pressure_view;
                                                                                                                                                                                                                                                                                                        ConstraintLayout unitPressureView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (unitPressureView != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.unit_temp_content;
                                                                                                                                                                                                                                                                                                            ColorTextView unitTempContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (unitTempContent != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.unit_temp_title;
                                                                                                                                                                                                                                                                                                                ColorTextView unitTempTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (unitTempTitle != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.unit_temp_view;
                                                                                                                                                                                                                                                                                                                    ConstraintLayout unitTempView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (unitTempView != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.unit_title;
                                                                                                                                                                                                                                                                                                                        ColorTextView unitTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (unitTitle != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.unit_visibility_content;
                                                                                                                                                                                                                                                                                                                            ColorTextView unitVisibilityContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (unitVisibilityContent != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.unit_visibility_title;
                                                                                                                                                                                                                                                                                                                                ColorTextView unitVisibilityTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (unitVisibilityTitle != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.unit_visibility_view;
                                                                                                                                                                                                                                                                                                                                    ConstraintLayout unitVisibilityView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (unitVisibilityView != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.unit_wind_content;
                                                                                                                                                                                                                                                                                                                                        ColorTextView unitWindContent = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (unitWindContent != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.unit_wind_title;
                                                                                                                                                                                                                                                                                                                                            ColorTextView unitWindTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (unitWindTitle != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.unit_wind_view;
                                                                                                                                                                                                                                                                                                                                                ConstraintLayout unitWindView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (unitWindView != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.view_setting_about;
                                                                                                                                                                                                                                                                                                                                                    // The five section containers are looked up last.
                                                                                                                                                                                                                                                                                                                                                    // All of them are LinearLayouts and all are
                                                                                                                                                                                                                                                                                                                                                    // required, like the rows checked before them.
                                                                                                                                                                                                                                                                                                                                                    LinearLayout viewSettingAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (viewSettingAbout != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.view_setting_display;
                                                                                                                                                                                                                                                                                                                                                        LinearLayout viewSettingDisplay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (viewSettingDisplay != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.view_setting_notify;
                                                                                                                                                                                                                                                                                                                                                            LinearLayout viewSettingNotify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (viewSettingNotify != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.view_setting_push;
                                                                                                                                                                                                                                                                                                                                                                LinearLayout viewSettingPush = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (viewSettingPush != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.view_setting_unit;
                                                                                                                                                                                                                                                                                                                                                                    // The final required lookup. If view_setting_unit is
                                                                                                                                                                                                                                                                                                                                                                    // the only view missing from the layout, every
                                                                                                                                                                                                                                                                                                                                                                    // earlier check passes and the message names
                                                                                                                                                                                                                                                                                                                                                                    // view_setting_unit.
                                                                                                                                                                                                                                                                                                                                                                    LinearLayout viewSettingUnit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    // Passing this check means every required lookup has
                                                                                                                                                                                                                                                                                                                                                                    // returned non-null. This is the only path in the
                                                                                                                                                                                                                                                                                                                                                                    // method that reaches the constructor.
                                                                                                                                                                                                                                                                                                                                                                    if (viewSettingUnit != null) {
                                                                                                                                                                                                                                                                                                                                                                        // rootView is cast here a second time, for the
                                                                                                                                                                                                                                                                                                                                                                        // private root field, while activityRoot already
                                                                                                                                                                                                                                                                                                                                                                        // holds the first cast of the same object. Arguments
                                                                                                                                                                                                                                                                                                                                                                        // are passed strictly in parameter order, and
                                                                                                                                                                                                                                                                                                                                                                        // because many share a type, the compiler cannot
                                                                                                                                                                                                                                                                                                                                                                        // catch two of them swapped.
                                                                                                                                                                                                                                                                                                                                                                        return new ActivityWeatherSettingsBaseBinding(
                                                                                                                                                                                                                                                                                                                                                                                (ColorConstraintLayout) rootView,
                                                                                                                                                                                                                                                                                                                                                                                aboutPrivacyMore,
                                                                                                                                                                                                                                                                                                                                                                                aboutPrivacyTitle,
                                                                                                                                                                                                                                                                                                                                                                                aboutPrivacyView,
                                                                                                                                                                                                                                                                                                                                                                                aboutRateMore,
                                                                                                                                                                                                                                                                                                                                                                                aboutRateTitle,
                                                                                                                                                                                                                                                                                                                                                                                aboutRateView,
                                                                                                                                                                                                                                                                                                                                                                                aboutTitle,
                                                                                                                                                                                                                                                                                                                                                                                aboutUpdateMore,
                                                                                                                                                                                                                                                                                                                                                                                aboutUpdateTitle,
                                                                                                                                                                                                                                                                                                                                                                                aboutUpdateView,
                                                                                                                                                                                                                                                                                                                                                                                activityRoot,
                                                                                                                                                                                                                                                                                                                                                                                displayDatasourceContent,
                                                                                                                                                                                                                                                                                                                                                                                displayDatasourceTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayDatasourceView,
                                                                                                                                                                                                                                                                                                                                                                                displayDateFormatContent,
                                                                                                                                                                                                                                                                                                                                                                                displayDateFormatTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayDateFormatView,
                                                                                                                                                                                                                                                                                                                                                                                displayFontSizeContent,
                                                                                                                                                                                                                                                                                                                                                                                displayFontSizeTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayFontSizeView,
                                                                                                                                                                                                                                                                                                                                                                                displayFontStyleContent,
                                                                                                                                                                                                                                                                                                                                                                                displayFontStyleTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayFontStyleView,
                                                                                                                                                                                                                                                                                                                                                                                displayThemeContent,
                                                                                                                                                                                                                                                                                                                                                                                displayThemeTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayThemeView,
                                                                                                                                                                                                                                                                                                                                                                                displayTimeFormatContent,
                                                                                                                                                                                                                                                                                                                                                                                displayTimeFormatTitle,
                                                                                                                                                                                                                                                                                                                                                                                displayTimeFormatView,
                                                                                                                                                                                                                                                                                                                                                                                displayTitle,
                                                                                                                                                                                                                                                                                                                                                                                feedbackMore,
                                                                                                                                                                                                                                                                                                                                                                                feedbackTitle,
                                                                                                                                                                                                                                                                                                                                                                                feedbackView,
                                                                                                                                                                                                                                                                                                                                                                                layoutBanner,
                                                                                                                                                                                                                                                                                                                                                                                notificationAudioContent,
                                                                                                                                                                                                                                                                                                                                                                                notificationAudioSw,
                                                                                                                                                                                                                                                                                                                                                                                notificationAudioTitle,
                                                                                                                                                                                                                                                                                                                                                                                notificationAudioView,
                                                                                                                                                                                                                                                                                                                                                                                notificationReadyContent,
                                                                                                                                                                                                                                                                                                                                                                                notificationReadyTitle,
                                                                                                                                                                                                                                                                                                                                                                                notificationReadyView,
                                                                                                                                                                                                                                                                                                                                                                                notificationSmartInfoTitle,
                                                                                                                                                                                                                                                                                                                                                                                notificationSmartInfoView,
                                                                                                                                                                                                                                                                                                                                                                                notificationSmartNext,
                                                                                                                                                                                                                                                                                                                                                                                notificationStyleContent,
                                                                                                                                                                                                                                                                                                                                                                                notificationStyleTitle,
                                                                                                                                                                                                                                                                                                                                                                                notificationStyleView,
                                                                                                                                                                                                                                                                                                                                                                                notificationView,
                                                                                                                                                                                                                                                                                                                                                                                notificationViewContent,
                                                                                                                                                                                                                                                                                                                                                                                notificationViewSw,
                                                                                                                                                                                                                                                                                                                                                                                notificationViewTitle,
                                                                                                                                                                                                                                                                                                                                                                                notifyTitle,
                                                                                                                                                                                                                                                                                                                                                                                pushAlertContent,
                                                                                                                                                                                                                                                                                                                                                                                pushAlertTitle,
                                                                                                                                                                                                                                                                                                                                                                                pushAlertView,
                                                                                                                                                                                                                                                                                                                                                                                pushDailyContent,
                                                                                                                                                                                                                                                                                                                                                                                pushDailyTitle,
                                                                                                                                                                                                                                                                                                                                                                                pushDailyView,
                                                                                                                                                                                                                                                                                                                                                                                pushSummarySw,
                                                                                                                                                                                                                                                                                                                                                                                pushSummaryTitle,
                                                                                                                                                                                                                                                                                                                                                                                pushSummaryView,
                                                                                                                                                                                                                                                                                                                                                                                pushTempContent,
                                                                                                                                                                                                                                                                                                                                                                                pushTempTitle,
                                                                                                                                                                                                                                                                                                                                                                                pushTempView,
                                                                                                                                                                                                                                                                                                                                                                                pushTitle,
                                                                                                                                                                                                                                                                                                                                                                                settingContentView,
                                                                                                                                                                                                                                                                                                                                                                                settingScroll,
                                                                                                                                                                                                                                                                                                                                                                                titleView,
                                                                                                                                                                                                                                                                                                                                                                                unitPrecipitationContent,
                                                                                                                                                                                                                                                                                                                                                                                unitPrecipitationTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitPrecipitationView,
                                                                                                                                                                                                                                                                                                                                                                                unitPressureContent,
                                                                                                                                                                                                                                                                                                                                                                                unitPressureTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitPressureView,
                                                                                                                                                                                                                                                                                                                                                                                unitTempContent,
                                                                                                                                                                                                                                                                                                                                                                                unitTempTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitTempView,
                                                                                                                                                                                                                                                                                                                                                                                unitTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitVisibilityContent,
                                                                                                                                                                                                                                                                                                                                                                                unitVisibilityTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitVisibilityView,
                                                                                                                                                                                                                                                                                                                                                                                unitWindContent,
                                                                                                                                                                                                                                                                                                                                                                                unitWindTitle,
                                                                                                                                                                                                                                                                                                                                                                                unitWindView,
                                                                                                                                                                                                                                                                                                                                                                                viewSettingAbout,
                                                                                                                                                                                                                                                                                                                                                                                viewSettingDisplay,
                                                                                                                                                                                                                                                                                                                                                                                viewSettingNotify,
                                                                                                                                                                                                                                                                                                                                                                                viewSettingPush,
                                                                                                                                                                                                                                                                                                                                                                                viewSettingUnit);
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null, since every successful path returns earlier.
        // getResourceName gives the full name in "package:type/entry" form. For example, a missing
        // push_title view gives a message ending in "com.fenvaro.weather:id/push_title".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is always reported with an exception. This method never returns
        // null or a partly filled binding, so callers get either a complete binding or this
        // NullPointerException naming the first id that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements ViewBinding's getRoot with a narrower return type. Java allows a covariant
     * return, so callers that hold this class directly get a ColorConstraintLayout with no cast.
     */
    @Override
    public ColorConstraintLayout getRoot() {
        // Returns the private root field, the same object as the public activityRoot field. It is
        // never null for a binding made by bind, because bind would have thrown before reaching
        // the constructor.
        return rootView;
    }
}
