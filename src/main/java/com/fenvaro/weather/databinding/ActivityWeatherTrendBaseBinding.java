/*
 * Holds typed references to the views of the activity_weather_trend_base layout, so calling code
 * can reach them without doing its own id lookups. A binding comes from inflate, which inflates
 * the layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. The constructor is private, so bind is the only place an instance is built, and it
 * builds one only after every required id has been found. The layout repeats one set of views for
 * five sections (feel-like, precipitation, UV index, visibility and wind speed), and adds a few
 * shared controls and an included title layout. Every field is final and set once, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.LineScrollView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class ActivityWeatherTrendBaseBinding implements ViewBinding {
    /**
     * Holds the same object as contentView. bind casts the inflated root to ConstraintLayout once
     * and passes that single reference for both constructor arguments, so anything done through
     * either name acts on the one view that getRoot returns.
     */
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.btnInf. It is the first lookup in bind, so when the root holds none of the
     * expected children the error names this id rather than any later one.
     */
    public final ColorImageView btnInf;

    /**
     * Filled without any id lookup: bind stores the root itself here. The field is identical to
     * getRoot(), and no missing-view error can ever name it.
     */
    public final ConstraintLayout contentView;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view class found under
     * R.id.feel_like_bottomView. For every View-typed field in this class, a null lookup is the
     * only way to fail.
     */
    public final View feelLikeBottomView;

    /**
     * Cast to RelativeLayout from R.id.feel_like_card. The cast accepts RelativeLayout and its
     * subclasses only, so if this id moves to another layout class, bind throws ClassCastException
     * at this step.
     */
    public final RelativeLayout feelLikeCard;

    /**
     * One of five CatalogView fields, one per section. Each is looked up within its own section's
     * run in bind, so a missing catalog produces an error naming that section's id, here
     * R.id.feel_like_catalog.
     */
    public final CatalogView feelLikeCatalog;

    /**
     * One of five TrendLineChartView fields. bind requires all five, so a layout that leaves out
     * any single chart cannot produce a binding at all.
     */
    public final TrendLineChartView feelLikeChart;

    /**
     * Bound from R.id.feel_like_contentBgView. The field name removes the underscores from the id
     * and capitalises the word that follows each one, which is how every field here maps back to
     * its id.
     */
    public final View feelLikeContentBgView;

    /**
     * Cast to FrameLayout from R.id.feel_like_layout_parent. All five section parents use the same
     * type, as does layoutBanner, so all six take the same cast.
     */
    public final FrameLayout feelLikeLayoutParent;

    /**
     * Plain View from R.id.feel_like_pointView. Each of the five sections has one such point view,
     * and all of them are typed as View.
     */
    public final View feelLikePointView;

    /**
     * TrendHorizontalScrollView from R.id.feel_like_scroll. It is separate from scrollView, the
     * single LineScrollView that is not tied to any section.
     */
    public final TrendHorizontalScrollView feelLikeScroll;

    /**
     * ColorTextView from R.id.feel_like_title. All five section titles use this type, so each
     * takes the same cast in bind.
     */
    public final ColorTextView feelLikeTitle;

    /**
     * Plain View from R.id.feel_like_titleBgView. It is a different view from
     * feelLikeContentBgView, and the two are looked up under separate ids.
     */
    public final View feelLikeTitleBgView;

    /**
     * One of four value-now text views. The visibility section has no counterpart field, so no
     * current-value view of that section can be reached through this binding.
     */
    public final ColorTextView feelLikeValueNow;

    /**
     * The five item icons are bound in one run, after the feel-like section and before
     * layoutBanner, rather than together with their sections. Their ids are item_icon_ followed by
     * a section name, here item_icon_feelLike.
     */
    public final ColorImageView itemIconFeelLike;

    /**
     * ColorImageView from R.id.item_icon_precipitation. It is checked only after all eleven
     * feel-like ids and the feel-like icon have been found.
     */
    public final ColorImageView itemIconPrecipitation;

    /**
     * ColorImageView from R.id.item_icon_uvIndex. It is a different view from uvIndexInfo,
     * although both share the ColorImageView type.
     */
    public final ColorImageView itemIconUvIndex;

    /**
     * ColorImageView from R.id.item_icon_visibility. It is the only icon in the visibility
     * section, which has no info image and no value-now text.
     */
    public final ColorImageView itemIconVisibility;

    /**
     * Bound from R.id.item_icon_wind, while the wind section's other ids begin with wind_ or
     * wind_speed_. Search for the item_icon_ prefix when tracing it back to the layout.
     */
    public final ColorImageView itemIconWind;

    /**
     * FrameLayout from R.id.layoutBanner. The id has no underscores, so the field name and the id
     * match exactly.
     */
    public final FrameLayout layoutBanner;

    /**
     * First id of the precipitation run. When the lookup order reaches it, every feel-like view,
     * every item icon and layoutBanner are already known to exist.
     */
    public final View precipitationBottomView;

    /**
     * RelativeLayout from R.id.precipitation_card. As with the other section cards, a subclass
     * passes the cast but any other layout class fails it.
     */
    public final RelativeLayout precipitationCard;

    /**
     * CatalogView from R.id.precipitation_catalog, bound between the card and the chart in bind's
     * alphabetical order.
     */
    public final CatalogView precipitationCatalog;

    /**
     * TrendLineChartView from R.id.precipitation_chart. It has the same type as the other four
     * charts, so code typed against this class can handle any of them.
     */
    public final TrendLineChartView precipitationChart;

    /**
     * Plain View from R.id.precipitation_contentBgView. It needs no cast and is rejected only when
     * the lookup returns null.
     */
    public final View precipitationContentBgView;

    /**
     * FrameLayout from R.id.precipitation_layout_parent. The camel-case field name maps onto the
     * snake-case part of the id.
     */
    public final FrameLayout precipitationLayoutParent;

    /**
     * Plain View from R.id.precipitation_pointView.
     */
    public final View precipitationPointView;

    /**
     * TrendHorizontalScrollView from R.id.precipitation_scroll, one of five scroll views of this
     * type, one per section.
     */
    public final TrendHorizontalScrollView precipitationScroll;

    /**
     * ColorTextView from R.id.precipitation_title.
     */
    public final ColorTextView precipitationTitle;

    /**
     * Plain View from R.id.precipitation_titleBgView.
     */
    public final View precipitationTitleBgView;

    /**
     * Last id of the precipitation run. Once it is found, bind moves on to the shared scrollView.
     */
    public final ColorTextView precipitationValueNow;

    /**
     * LineScrollView found under R.id.scrollView. Despite its name it is a descendant looked up
     * like any other view, not the root; the root is contentView.
     */
    public final LineScrollView scrollView;

    /**
     * SwitchCompat from R.id.sw_rain. It is the only switch control this binding exposes, and its
     * field name drops the underscore from the id.
     */
    public final SwitchCompat swRain;

    /**
     * A nested binding rather than a view. bind finds the view under R.id.titleView and passes it
     * to LayoutPagerTitleBinding.bind, so the included layout's views are reached through that
     * binding's own fields.
     */
    public final LayoutPagerTitleBinding titleView;

    /**
     * First id of the UV index run, checked only after the titleView binding has been built.
     */
    public final View uvIndexBottomView;

    /**
     * RelativeLayout from R.id.uvIndex_card. The UV index ids use the uvIndex_ prefix, unlike its
     * divider, which uses uv_index.
     */
    public final RelativeLayout uvIndexCard;

    /**
     * CatalogView from R.id.uvIndex_catalog.
     */
    public final CatalogView uvIndexCatalog;

    /**
     * TrendLineChartView from R.id.uvIndex_chart.
     */
    public final TrendLineChartView uvIndexChart;

    /**
     * Plain View from R.id.uvIndex_contentBgView.
     */
    public final View uvIndexContentBgView;

    /**
     * An extra ColorImageView that only the UV index section has, taken from R.id.uvIndex_info. It
     * is distinct from itemIconUvIndex and from btnInf, and it makes this section's run twelve ids
     * long instead of eleven.
     */
    public final ColorImageView uvIndexInfo;

    /**
     * FrameLayout from R.id.uvIndex_layout_parent.
     */
    public final FrameLayout uvIndexLayoutParent;

    /**
     * Plain View from R.id.uvIndex_pointView.
     */
    public final View uvIndexPointView;

    /**
     * TrendHorizontalScrollView from R.id.uvIndex_scroll.
     */
    public final TrendHorizontalScrollView uvIndexScroll;

    /**
     * ColorTextView from R.id.uvIndex_title.
     */
    public final ColorTextView uvIndexTitle;

    /**
     * Plain View from R.id.uvIndex_titleBgView.
     */
    public final View uvIndexTitleBgView;

    /**
     * ColorTextView from R.id.uvIndex_valueNow, the last of the UV index run.
     */
    public final ColorTextView uvIndexValueNow;

    /**
     * The five divider lines are bound in one run after the UV index section, not with their own
     * sections. All of them are plain Views, so no cast can fail for them.
     */
    public final View viewDividerLineFeelLike;

    /**
     * Plain View from R.id.viewDividerLine_precipitation.
     */
    public final View viewDividerLinePrecipitation;

    /**
     * Bound from R.id.viewDividerLine_uv_index. The id spells the section as uv_index, while the
     * field name follows the UvIndex spelling used by the rest of the section.
     */
    public final View viewDividerLineUvIndex;

    /**
     * Plain View from R.id.viewDividerLine_visibility.
     */
    public final View viewDividerLineVisibility;

    /**
     * Plain View from R.id.viewDividerLine_wind, the last of the divider run. After it, bind moves
     * on to the visibility section.
     */
    public final View viewDividerLineWind;

    /**
     * First id of the visibility run. This section has ten ids, because it has neither a value-now
     * text nor an info image.
     */
    public final View visibilityBottomView;

    /**
     * RelativeLayout from R.id.visibility_card.
     */
    public final RelativeLayout visibilityCard;

    /**
     * CatalogView from R.id.visibility_catalog.
     */
    public final CatalogView visibilityCatalog;

    /**
     * TrendLineChartView from R.id.visibility_chart.
     */
    public final TrendLineChartView visibilityChart;

    /**
     * Plain View from R.id.visibility_contentBgView.
     */
    public final View visibilityContentBgView;

    /**
     * FrameLayout from R.id.visibility_layout_parent.
     */
    public final FrameLayout visibilityLayoutParent;

    /**
     * Plain View from R.id.visibility_pointView.
     */
    public final View visibilityPointView;

    /**
     * TrendHorizontalScrollView from R.id.visibility_scroll.
     */
    public final TrendHorizontalScrollView visibilityScroll;

    /**
     * ColorTextView from R.id.visibility_title.
     */
    public final ColorTextView visibilityTitle;

    /**
     * Plain View from R.id.visibility_titleBgView, the last of the visibility run.
     */
    public final View visibilityTitleBgView;

    /**
     * The wind section splits its ids across two prefixes. wind_ is used for bottomView,
     * contentBgView, layout_parent and titleBgView; wind_speed_ is used for card, catalog, chart,
     * pointView, scroll, title and valueNow. The field names follow the same split.
     */
    public final View windBottomView;

    /**
     * Plain View from R.id.wind_contentBgView.
     */
    public final View windContentBgView;

    /**
     * FrameLayout from R.id.wind_layout_parent.
     */
    public final FrameLayout windLayoutParent;

    /**
     * RelativeLayout from R.id.wind_speed_card, the first of the wind_speed_ ids.
     */
    public final RelativeLayout windSpeedCard;

    /**
     * CatalogView from R.id.wind_speed_catalog.
     */
    public final CatalogView windSpeedCatalog;

    /**
     * TrendLineChartView from R.id.wind_speed_chart.
     */
    public final TrendLineChartView windSpeedChart;

    /**
     * Plain View from R.id.wind_speed_pointView.
     */
    public final View windSpeedPointView;

    /**
     * TrendHorizontalScrollView from R.id.wind_speed_scroll.
     */
    public final TrendHorizontalScrollView windSpeedScroll;

    /**
     * ColorTextView from R.id.wind_speed_title.
     */
    public final ColorTextView windSpeedTitle;

    /**
     * ColorTextView from R.id.wind_speed_valueNow.
     */
    public final ColorTextView windSpeedValueNow;

    /**
     * Taken from R.id.wind_titleBgView, the last id bind checks. A binding is created only after
     * this lookup succeeds.
     */
    public final View windTitleBgView;

    /**
     * Stores each argument in the field of the same name, in field declaration order. Arguments
     * are matched by position and many share a type, so swapping two View or two ColorTextView
     * arguments at the call compiles and quietly binds the wrong views. No argument is checked
     * here; the values are non-null only because bind checks each one before calling.
     */
    private ActivityWeatherTrendBaseBinding(ConstraintLayout rootView, ColorImageView btnInf,
            ConstraintLayout contentView, View feelLikeBottomView, RelativeLayout feelLikeCard,
            CatalogView feelLikeCatalog, TrendLineChartView feelLikeChart,
            View feelLikeContentBgView, FrameLayout feelLikeLayoutParent, View feelLikePointView,
            TrendHorizontalScrollView feelLikeScroll, ColorTextView feelLikeTitle,
            View feelLikeTitleBgView, ColorTextView feelLikeValueNow, ColorImageView itemIconFeelLike,
            ColorImageView itemIconPrecipitation, ColorImageView itemIconUvIndex,
            ColorImageView itemIconVisibility, ColorImageView itemIconWind, FrameLayout layoutBanner,
            View precipitationBottomView, RelativeLayout precipitationCard,
            CatalogView precipitationCatalog, TrendLineChartView precipitationChart,
            View precipitationContentBgView, FrameLayout precipitationLayoutParent,
            View precipitationPointView, TrendHorizontalScrollView precipitationScroll,
            ColorTextView precipitationTitle, View precipitationTitleBgView,
            ColorTextView precipitationValueNow, LineScrollView scrollView, SwitchCompat swRain,
            LayoutPagerTitleBinding titleView, View uvIndexBottomView, RelativeLayout uvIndexCard,
            CatalogView uvIndexCatalog, TrendLineChartView uvIndexChart,
            View uvIndexContentBgView, ColorImageView uvIndexInfo, FrameLayout uvIndexLayoutParent,
            View uvIndexPointView, TrendHorizontalScrollView uvIndexScroll,
            ColorTextView uvIndexTitle, View uvIndexTitleBgView, ColorTextView uvIndexValueNow,
            View viewDividerLineFeelLike, View viewDividerLinePrecipitation,
            View viewDividerLineUvIndex, View viewDividerLineVisibility,
            View viewDividerLineWind, View visibilityBottomView, RelativeLayout visibilityCard,
            CatalogView visibilityCatalog, TrendLineChartView visibilityChart,
            View visibilityContentBgView, FrameLayout visibilityLayoutParent,
            View visibilityPointView, TrendHorizontalScrollView visibilityScroll,
            ColorTextView visibilityTitle, View visibilityTitleBgView, View windBottomView,
            View windContentBgView, FrameLayout windLayoutParent, RelativeLayout windSpeedCard,
            CatalogView windSpeedCatalog, TrendLineChartView windSpeedChart,
            View windSpeedPointView, TrendHorizontalScrollView windSpeedScroll,
            ColorTextView windSpeedTitle, ColorTextView windSpeedValueNow, View windTitleBgView) {
        // bind passes the same reference here and to contentView, so the two fields never refer to
        // different objects in a binding that bind produced.
        this.rootView = rootView;
        this.btnInf = btnInf;
        this.contentView = contentView;
        this.feelLikeBottomView = feelLikeBottomView;
        this.feelLikeCard = feelLikeCard;
        this.feelLikeCatalog = feelLikeCatalog;
        this.feelLikeChart = feelLikeChart;
        this.feelLikeContentBgView = feelLikeContentBgView;
        this.feelLikeLayoutParent = feelLikeLayoutParent;
        this.feelLikePointView = feelLikePointView;
        this.feelLikeScroll = feelLikeScroll;
        this.feelLikeTitle = feelLikeTitle;
        this.feelLikeTitleBgView = feelLikeTitleBgView;
        this.feelLikeValueNow = feelLikeValueNow;
        this.itemIconFeelLike = itemIconFeelLike;
        this.itemIconPrecipitation = itemIconPrecipitation;
        this.itemIconUvIndex = itemIconUvIndex;
        this.itemIconVisibility = itemIconVisibility;
        this.itemIconWind = itemIconWind;
        this.layoutBanner = layoutBanner;
        this.precipitationBottomView = precipitationBottomView;
        this.precipitationCard = precipitationCard;
        this.precipitationCatalog = precipitationCatalog;
        this.precipitationChart = precipitationChart;
        this.precipitationContentBgView = precipitationContentBgView;
        this.precipitationLayoutParent = precipitationLayoutParent;
        this.precipitationPointView = precipitationPointView;
        this.precipitationScroll = precipitationScroll;
        this.precipitationTitle = precipitationTitle;
        this.precipitationTitleBgView = precipitationTitleBgView;
        this.precipitationValueNow = precipitationValueNow;
        this.scrollView = scrollView;
        this.swRain = swRain;
        // Stores the nested binding built by bind, not the raw view found under R.id.titleView.
        this.titleView = titleView;
        this.uvIndexBottomView = uvIndexBottomView;
        this.uvIndexCard = uvIndexCard;
        this.uvIndexCatalog = uvIndexCatalog;
        this.uvIndexChart = uvIndexChart;
        this.uvIndexContentBgView = uvIndexContentBgView;
        this.uvIndexInfo = uvIndexInfo;
        this.uvIndexLayoutParent = uvIndexLayoutParent;
        this.uvIndexPointView = uvIndexPointView;
        this.uvIndexScroll = uvIndexScroll;
        this.uvIndexTitle = uvIndexTitle;
        this.uvIndexTitleBgView = uvIndexTitleBgView;
        this.uvIndexValueNow = uvIndexValueNow;
        this.viewDividerLineFeelLike = viewDividerLineFeelLike;
        this.viewDividerLinePrecipitation = viewDividerLinePrecipitation;
        this.viewDividerLineUvIndex = viewDividerLineUvIndex;
        this.viewDividerLineVisibility = viewDividerLineVisibility;
        this.viewDividerLineWind = viewDividerLineWind;
        this.visibilityBottomView = visibilityBottomView;
        this.visibilityCard = visibilityCard;
        this.visibilityCatalog = visibilityCatalog;
        this.visibilityChart = visibilityChart;
        this.visibilityContentBgView = visibilityContentBgView;
        this.visibilityLayoutParent = visibilityLayoutParent;
        this.visibilityPointView = visibilityPointView;
        this.visibilityScroll = visibilityScroll;
        this.visibilityTitle = visibilityTitle;
        this.visibilityTitleBgView = visibilityTitleBgView;
        this.windBottomView = windBottomView;
        this.windContentBgView = windContentBgView;
        this.windLayoutParent = windLayoutParent;
        this.windSpeedCard = windSpeedCard;
        this.windSpeedCatalog = windSpeedCatalog;
        this.windSpeedChart = windSpeedChart;
        this.windSpeedPointView = windSpeedPointView;
        this.windSpeedScroll = windSpeedScroll;
        this.windSpeedTitle = windSpeedTitle;
        this.windSpeedValueNow = windSpeedValueNow;
        this.windTitleBgView = windTitleBgView;
    }

    /**
     * Fulfils ViewBinding by returning the stored root. The return type is narrowed to
     * ConstraintLayout, which holds because bind already cast the root to that class before
     * building the binding, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The inflater then has no ViewGroup from which to create
     * LayoutParams, so the layout_ attributes on the layout's root element take no effect until a
     * caller adds the root to a container that supplies its own params.
     */
    public static ActivityWeatherTrendBaseBinding inflate(LayoutInflater inflater) {
        // Delegates with attachToParent false, so this overload never adds the root to any view.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true it is dereferenced
     * directly by addView. When parent is non-null, the inflater uses it to create the root's
     * LayoutParams even if the root is not attached.
     */
    public static ActivityWeatherTrendBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. With true,
        // LayoutInflater returns the parent instead of the layout root, and bind must receive the
        // layout root. Passing parent still lets the inflater build the root's LayoutParams from
        // it.
        View root = inflater.inflate(R.layout.activity_weather_trend_base, parent, false);
        // Attachment is done by hand so that the value passed to bind stays the layout root. It
        // happens before bind runs, so if bind then throws for a missing view, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a complete binding or throws, so inflate never returns null.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id, in a fixed order, and returns a binding only
     * if all of them are found. The search is done through ViewBindings.findChildViewById, and a
     * null result counts as "missing". Each lookup is nested inside the previous one's non-null
     * check. The first null result skips all remaining lookups and falls through to the single
     * throw at the end. That means only the first missing id, in this order, is ever reported,
     * even if several are absent. rootView must be the layout's root: it is cast to
     * ConstraintLayout, and the children are searched under it. A view found under the right id
     * but of a different class fails with ClassCastException at its cast, not with the
     * NullPointerException below.
     */
    public static ActivityWeatherTrendBaseBinding bind(View rootView) {
        // Declared outside the lookup chain so the final throw can read it. Each step sets it just
        // before its lookup, so at the throw it holds the id whose lookup returned null. For
        // example, if btnInf is found but feel_like_bottomView is not, id was last set to
        // R.id.feel_like_bottomView and that name is reported.
        int id;
        {
            // Ids are checked in the alphabetical order of their resource names, from btnInf
            // through wind_titleBgView. To predict which id an error will name, take the missing
            // id that comes first alphabetically.
            id = R.id.btnInf;
            // findChildViewById searches below rootView and never matches rootView itself, and it
            // returns null when rootView is not a ViewGroup. Passing a leaf view, or any root
            // without a btnInf child, therefore fails at this first step and reports btnInf.
            ColorImageView btnInf = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.btnInf);
            if (btnInf != null) {
                // The root is cast here without a lookup, because findChildViewById cannot return
                // rootView. Where the cast sits decides the error: a root that is not a
                // ConstraintLayout and lacks btnInf gets the NullPointerException naming btnInf,
                // while one that has btnInf gets a ClassCastException at this cast.
                ConstraintLayout contentView = (ConstraintLayout) rootView;
                // Feel-like run: eleven ids, from feel_like_bottomView to feel_like_valueNow, all
                // required, each nested in the previous check.
                id = R.id.feel_like_bottomView;
                // A View-typed result skips the cast, so for this id the only way to fail is a
                // null lookup.
                View feelLikeBottomView = ViewBindings.findChildViewById(rootView, R.id.feel_like_bottomView);
                if (feelLikeBottomView != null) {
                    id = R.id.feel_like_card;
                    // If two views below rootView share this id, findChildViewById checks the
                    // root's direct children in index order and returns the first match inside
                    // them, so the view in the earlier child subtree is the one bound.
                    RelativeLayout feelLikeCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.feel_like_card);
                    if (feelLikeCard != null) {
                        id = R.id.feel_like_catalog;
                        // Each result is tested for null after the cast. Casting null succeeds in
                        // Java, so a missing view still reaches the null check, while a view of
                        // the wrong class throws before the check.
                        CatalogView feelLikeCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, R.id.feel_like_catalog);
                        if (feelLikeCatalog != null) {
                            id = R.id.feel_like_chart;
                            TrendLineChartView feelLikeChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, R.id.feel_like_chart);
                            if (feelLikeChart != null) {
                                id = R.id.feel_like_contentBgView;
                                View feelLikeContentBgView = ViewBindings.findChildViewById(rootView, R.id.feel_like_contentBgView);
                                if (feelLikeContentBgView != null) {
                                    id = R.id.feel_like_layout_parent;
                                    FrameLayout feelLikeLayoutParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.feel_like_layout_parent);
                                    if (feelLikeLayoutParent != null) {
                                        id = R.id.feel_like_pointView;
                                        View feelLikePointView = ViewBindings.findChildViewById(rootView, R.id.feel_like_pointView);
                                        if (feelLikePointView != null) {
                                            id = R.id.feel_like_scroll;
                                            TrendHorizontalScrollView feelLikeScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.feel_like_scroll);
                                            if (feelLikeScroll != null) {
                                                id = R.id.feel_like_title;
                                                ColorTextView feelLikeTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.feel_like_title);
                                                if (feelLikeTitle != null) {
                                                    id = R.id.feel_like_titleBgView;
                                                    View feelLikeTitleBgView = ViewBindings.findChildViewById(rootView, R.id.feel_like_titleBgView);
                                                    if (feelLikeTitleBgView != null) {
                                                        id = R.id.feel_like_valueNow;
                                                        ColorTextView feelLikeValueNow = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.feel_like_valueNow);
                                                        if (feelLikeValueNow != null) {
                                                            // Item icon run: five ColorImageView ids, checked
                                                            // after the whole feel-like section. A layout that
                                                            // keeps a section's chart but drops its icon fails
                                                            // here.
                                                            id = R.id.item_icon_feelLike;
                                                            ColorImageView itemIconFeelLike = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon_feelLike);
                                                            if (itemIconFeelLike != null) {
                                                                id = R.id.item_icon_precipitation;
                                                                ColorImageView itemIconPrecipitation = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon_precipitation);
                                                                if (itemIconPrecipitation != null) {
                                                                    id = R.id.item_icon_uvIndex;
                                                                    ColorImageView itemIconUvIndex = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon_uvIndex);
                                                                    if (itemIconUvIndex != null) {
                                                                        id = R.id.item_icon_visibility;
                                                                        ColorImageView itemIconVisibility = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon_visibility);
                                                                        if (itemIconVisibility != null) {
                                                                            id = R.id.item_icon_wind;
                                                                            ColorImageView itemIconWind = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon_wind);
                                                                            if (itemIconWind != null) {
                                                                                // layoutBanner sits between the icon run and the
                                                                                // precipitation run in the alphabetical order.
                                                                                id = R.id.layoutBanner;
                                                                                FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBanner);
                                                                                if (layoutBanner != null) {
                                                                                    // Precipitation run: eleven ids with the same
                                                                                    // suffixes as the feel-like run, from
                                                                                    // precipitation_bottomView to
                                                                                    // precipitation_valueNow.
                                                                                    id = R.id.precipitation_bottomView;
                                                                                    View precipitationBottomView = ViewBindings.findChildViewById(rootView, R.id.precipitation_bottomView);
                                                                                    if (precipitationBottomView != null) {
                                                                                        id = R.id.precipitation_card;
                                                                                        RelativeLayout precipitationCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.precipitation_card);
                                                                                        if (precipitationCard != null) {
                                                                                            id = R.id.precipitation_catalog;
                                                                                            CatalogView precipitationCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, R.id.precipitation_catalog);
                                                                                            if (precipitationCatalog != null) {
                                                                                                id = R.id.precipitation_chart;
                                                                                                TrendLineChartView precipitationChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, R.id.precipitation_chart);
                                                                                                if (precipitationChart != null) {
                                                                                                    id = R.id.precipitation_contentBgView;
                                                                                                    View precipitationContentBgView = ViewBindings.findChildViewById(rootView, R.id.precipitation_contentBgView);
                                                                                                    if (precipitationContentBgView != null) {
                                                                                                        id = R.id.precipitation_layout_parent;
                                                                                                        FrameLayout precipitationLayoutParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.precipitation_layout_parent);
                                                                                                        if (precipitationLayoutParent != null) {
                                                                                                            id = R.id.precipitation_pointView;
                                                                                                            View precipitationPointView = ViewBindings.findChildViewById(rootView, R.id.precipitation_pointView);
                                                                                                            if (precipitationPointView != null) {
                                                                                                                id = R.id.precipitation_scroll;
                                                                                                                TrendHorizontalScrollView precipitationScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.precipitation_scroll);
                                                                                                                if (precipitationScroll != null) {
                                                                                                                    id = R.id.precipitation_title;
                                                                                                                    ColorTextView precipitationTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.precipitation_title);
                                                                                                                    if (precipitationTitle != null) {
                                                                                                                        id = R.id.precipitation_titleBgView;
                                                                                                                        View precipitationTitleBgView = ViewBindings.findChildViewById(rootView, R.id.precipitation_titleBgView);
                                                                                                                        if (precipitationTitleBgView != null) {
                                                                                                                            id = R.id.precipitation_valueNow;
                                                                                                                            ColorTextView precipitationValueNow = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.precipitation_valueNow);
                                                                                                                            if (precipitationValueNow != null) {
                                                                                                                                // The shared LineScrollView is checked after both
                                                                                                                                // precipitation and the icons, so a missing
                                                                                                                                // scrollView is reported only if all of those are
                                                                                                                                // present.
                                                                                                                                id = R.id.scrollView;
                                                                                                                                LineScrollView scrollView = (LineScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                                                                                                if (scrollView != null) {
                                                                                                                                    // The switch is the last check before the included
                                                                                                                                    // title layout.
                                                                                                                                    id = R.id.sw_rain;
                                                                                                                                    SwitchCompat swRain = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sw_rain);
                                                                                                                                    if (swRain != null) {
                                                                                                                                        id = R.id.titleView;
                                                                                                                                        // Fetched as a plain View with no cast, because it
                                                                                                                                        // is not stored directly; it is wrapped on the next
                                                                                                                                        // line.
                                                                                                                                        View titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
                                                                                                                                        if (titleView != null) {
                                                                                                                                            // Runs as soon as titleView is found, before any
                                                                                                                                            // uvIndex lookup. If this call throws, that
                                                                                                                                            // exception leaves bind at once, the later views are
                                                                                                                                            // never checked, and the final throw is not reached.
                                                                                                                                            LayoutPagerTitleBinding titleViewBinding = LayoutPagerTitleBinding.bind(titleView);
                                                                                                                                            // UV index run: twelve ids, the usual eleven
                                                                                                                                            // suffixes plus uvIndex_info, from
                                                                                                                                            // uvIndex_bottomView to uvIndex_valueNow.
                                                                                                                                            id = R.id.uvIndex_bottomView;
                                                                                                                                            View uvIndexBottomView = ViewBindings.findChildViewById(rootView, R.id.uvIndex_bottomView);
                                                                                                                                            if (uvIndexBottomView != null) {
                                                                                                                                                id = R.id.uvIndex_card;
                                                                                                                                                RelativeLayout uvIndexCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.uvIndex_card);
                                                                                                                                                if (uvIndexCard != null) {
                                                                                                                                                    id = R.id.uvIndex_catalog;
                                                                                                                                                    CatalogView uvIndexCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_catalog);
                                                                                                                                                    if (uvIndexCatalog != null) {
                                                                                                                                                        id = R.id.uvIndex_chart;
                                                                                                                                                        TrendLineChartView uvIndexChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_chart);
                                                                                                                                                        if (uvIndexChart != null) {
                                                                                                                                                            id = R.id.uvIndex_contentBgView;
                                                                                                                                                            View uvIndexContentBgView = ViewBindings.findChildViewById(rootView, R.id.uvIndex_contentBgView);
                                                                                                                                                            if (uvIndexContentBgView != null) {
                                                                                                                                                                id = R.id.uvIndex_info;
                                                                                                                                                                // The info image appears only in the UV index run;
                                                                                                                                                                // the other sections have no lookup under an _info
                                                                                                                                                                // id.
                                                                                                                                                                ColorImageView uvIndexInfo = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_info);
                                                                                                                                                                if (uvIndexInfo != null) {
                                                                                                                                                                    id = R.id.uvIndex_layout_parent;
                                                                                                                                                                    FrameLayout uvIndexLayoutParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.uvIndex_layout_parent);
                                                                                                                                                                    if (uvIndexLayoutParent != null) {
                                                                                                                                                                        id = R.id.uvIndex_pointView;
                                                                                                                                                                        View uvIndexPointView = ViewBindings.findChildViewById(rootView, R.id.uvIndex_pointView);
                                                                                                                                                                        if (uvIndexPointView != null) {
                                                                                                                                                                            id = R.id.uvIndex_scroll;
                                                                                                                                                                            TrendHorizontalScrollView uvIndexScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_scroll);
                                                                                                                                                                            if (uvIndexScroll != null) {
                                                                                                                                                                                id = R.id.uvIndex_title;
                                                                                                                                                                                ColorTextView uvIndexTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_title);
                                                                                                                                                                                if (uvIndexTitle != null) {
                                                                                                                                                                                    id = R.id.uvIndex_titleBgView;
                                                                                                                                                                                    View uvIndexTitleBgView = ViewBindings.findChildViewById(rootView, R.id.uvIndex_titleBgView);
                                                                                                                                                                                    if (uvIndexTitleBgView != null) {
                                                                                                                                                                                        id = R.id.uvIndex_valueNow;
                                                                                                                                                                                        ColorTextView uvIndexValueNow = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.uvIndex_valueNow);
                                                                                                                                                                                        if (uvIndexValueNow != null) {
                                                                                                                                                                                            // Divider run: five plain Views, one per section.
                                                                                                                                                                                            // Because they are never cast, this run can fail
                                                                                                                                                                                            // only on a null lookup.
                                                                                                                                                                                            id = R.id.viewDividerLine_feel_like;
                                                                                                                                                                                            View viewDividerLineFeelLike = ViewBindings.findChildViewById(rootView, R.id.viewDividerLine_feel_like);
                                                                                                                                                                                            if (viewDividerLineFeelLike != null) {
                                                                                                                                                                                                id = R.id.viewDividerLine_precipitation;
                                                                                                                                                                                                View viewDividerLinePrecipitation = ViewBindings.findChildViewById(rootView, R.id.viewDividerLine_precipitation);
                                                                                                                                                                                                if (viewDividerLinePrecipitation != null) {
                                                                                                                                                                                                    id = R.id.viewDividerLine_uv_index;
                                                                                                                                                                                                    // This id uses the uv_index spelling, unlike the
                                                                                                                                                                                                    // uvIndex_ ids checked above, so a rename of one
                                                                                                                                                                                                    // spelling does not touch the other.
                                                                                                                                                                                                    View viewDividerLineUvIndex = ViewBindings.findChildViewById(rootView, R.id.viewDividerLine_uv_index);
                                                                                                                                                                                                    if (viewDividerLineUvIndex != null) {
                                                                                                                                                                                                        id = R.id.viewDividerLine_visibility;
                                                                                                                                                                                                        View viewDividerLineVisibility = ViewBindings.findChildViewById(rootView, R.id.viewDividerLine_visibility);
                                                                                                                                                                                                        if (viewDividerLineVisibility != null) {
                                                                                                                                                                                                            id = R.id.viewDividerLine_wind;
                                                                                                                                                                                                            View viewDividerLineWind = ViewBindings.findChildViewById(rootView, R.id.viewDividerLine_wind);
                                                                                                                                                                                                            if (viewDividerLineWind != null) {
                                                                                                                                                                                                                // Visibility run: ten ids, from
                                                                                                                                                                                                                // visibility_bottomView to visibility_titleBgView,
                                                                                                                                                                                                                // with no value-now lookup.
                                                                                                                                                                                                                id = R.id.visibility_bottomView;
                                                                                                                                                                                                                View visibilityBottomView = ViewBindings.findChildViewById(rootView, R.id.visibility_bottomView);
                                                                                                                                                                                                                if (visibilityBottomView != null) {
                                                                                                                                                                                                                    id = R.id.visibility_card;
                                                                                                                                                                                                                    RelativeLayout visibilityCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.visibility_card);
                                                                                                                                                                                                                    if (visibilityCard != null) {
                                                                                                                                                                                                                        id = R.id.visibility_catalog;
                                                                                                                                                                                                                        CatalogView visibilityCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, R.id.visibility_catalog);
                                                                                                                                                                                                                        if (visibilityCatalog != null) {
                                                                                                                                                                                                                            id = R.id.visibility_chart;
                                                                                                                                                                                                                            TrendLineChartView visibilityChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, R.id.visibility_chart);
                                                                                                                                                                                                                            if (visibilityChart != null) {
                                                                                                                                                                                                                                id = R.id.visibility_contentBgView;
                                                                                                                                                                                                                                View visibilityContentBgView = ViewBindings.findChildViewById(rootView, R.id.visibility_contentBgView);
                                                                                                                                                                                                                                if (visibilityContentBgView != null) {
                                                                                                                                                                                                                                    id = R.id.visibility_layout_parent;
                                                                                                                                                                                                                                    FrameLayout visibilityLayoutParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.visibility_layout_parent);
                                                                                                                                                                                                                                    if (visibilityLayoutParent != null) {
                                                                                                                                                                                                                                        id = R.id.visibility_pointView;
                                                                                                                                                                                                                                        View visibilityPointView = ViewBindings.findChildViewById(rootView, R.id.visibility_pointView);
                                                                                                                                                                                                                                        if (visibilityPointView != null) {
                                                                                                                                                                                                                                            id = R.id.visibility_scroll;
                                                                                                                                                                                                                                            TrendHorizontalScrollView visibilityScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.visibility_scroll);
                                                                                                                                                                                                                                            if (visibilityScroll != null) {
                                                                                                                                                                                                                                                id = R.id.visibility_title;
                                                                                                                                                                                                                                                ColorTextView visibilityTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.visibility_title);
                                                                                                                                                                                                                                                if (visibilityTitle != null) {
                                                                                                                                                                                                                                                    id = R.id.visibility_titleBgView;
                                                                                                                                                                                                                                                    View visibilityTitleBgView = ViewBindings.findChildViewById(rootView, R.id.visibility_titleBgView);
                                                                                                                                                                                                                                                    if (visibilityTitleBgView != null) {
                                                                                                                                                                                                                                                        // Wind run: eleven ids split between the wind_ and
                                                                                                                                                                                                                                                        // wind_speed_ prefixes, still in alphabetical order,
                                                                                                                                                                                                                                                        // so wind_titleBgView comes last.
                                                                                                                                                                                                                                                        id = R.id.wind_bottomView;
                                                                                                                                                                                                                                                        View windBottomView = ViewBindings.findChildViewById(rootView, R.id.wind_bottomView);
                                                                                                                                                                                                                                                        if (windBottomView != null) {
                                                                                                                                                                                                                                                            id = R.id.wind_contentBgView;
                                                                                                                                                                                                                                                            View windContentBgView = ViewBindings.findChildViewById(rootView, R.id.wind_contentBgView);
                                                                                                                                                                                                                                                            if (windContentBgView != null) {
                                                                                                                                                                                                                                                                id = R.id.wind_layout_parent;
                                                                                                                                                                                                                                                                FrameLayout windLayoutParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wind_layout_parent);
                                                                                                                                                                                                                                                                if (windLayoutParent != null) {
                                                                                                                                                                                                                                                                    // The wind_speed_ ids begin here and run through
                                                                                                                                                                                                                                                                    // wind_speed_valueNow, before the final
                                                                                                                                                                                                                                                                    // wind_titleBgView.
                                                                                                                                                                                                                                                                    id = R.id.wind_speed_card;
                                                                                                                                                                                                                                                                    RelativeLayout windSpeedCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.wind_speed_card);
                                                                                                                                                                                                                                                                    if (windSpeedCard != null) {
                                                                                                                                                                                                                                                                        id = R.id.wind_speed_catalog;
                                                                                                                                                                                                                                                                        CatalogView windSpeedCatalog = (CatalogView) ViewBindings.findChildViewById(rootView, R.id.wind_speed_catalog);
                                                                                                                                                                                                                                                                        if (windSpeedCatalog != null) {
                                                                                                                                                                                                                                                                            id = R.id.wind_speed_chart;
                                                                                                                                                                                                                                                                            TrendLineChartView windSpeedChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, R.id.wind_speed_chart);
                                                                                                                                                                                                                                                                            if (windSpeedChart != null) {
                                                                                                                                                                                                                                                                                id = R.id.wind_speed_pointView;
                                                                                                                                                                                                                                                                                View windSpeedPointView = ViewBindings.findChildViewById(rootView, R.id.wind_speed_pointView);
                                                                                                                                                                                                                                                                                if (windSpeedPointView != null) {
                                                                                                                                                                                                                                                                                    id = R.id.wind_speed_scroll;
                                                                                                                                                                                                                                                                                    TrendHorizontalScrollView windSpeedScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.wind_speed_scroll);
                                                                                                                                                                                                                                                                                    if (windSpeedScroll != null) {
                                                                                                                                                                                                                                                                                        id = R.id.wind_speed_title;
                                                                                                                                                                                                                                                                                        ColorTextView windSpeedTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.wind_speed_title);
                                                                                                                                                                                                                                                                                        if (windSpeedTitle != null) {
                                                                                                                                                                                                                                                                                            id = R.id.wind_speed_valueNow;
                                                                                                                                                                                                                                                                                            ColorTextView windSpeedValueNow = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.wind_speed_valueNow);
                                                                                                                                                                                                                                                                                            if (windSpeedValueNow != null) {
                                                                                                                                                                                                                                                                                                id = R.id.wind_titleBgView;
                                                                                                                                                                                                                                                                                                // Last lookup. Passing this check means every
                                                                                                                                                                                                                                                                                                // required id was found with the expected class.
                                                                                                                                                                                                                                                                                                View windTitleBgView = ViewBindings.findChildViewById(rootView, R.id.wind_titleBgView);
                                                                                                                                                                                                                                                                                                if (windTitleBgView != null) {
                                                                                                                                                                                                                                                                                                    // Reached only when every lookup returned non-null
                                                                                                                                                                                                                                                                                                    // and every cast succeeded. contentView is passed
                                                                                                                                                                                                                                                                                                    // twice, as the root and as the contentView field,
                                                                                                                                                                                                                                                                                                    // and titleViewBinding takes the place of the raw
                                                                                                                                                                                                                                                                                                    // titleView. The arguments must follow the
                                                                                                                                                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                                    return new ActivityWeatherTrendBaseBinding(contentView, btnInf,
                                                                                                                                                                                                                                                                                                    contentView, feelLikeBottomView, feelLikeCard, feelLikeCatalog,
                                                                                                                                                                                                                                                                                                    feelLikeChart, feelLikeContentBgView, feelLikeLayoutParent, feelLikePointView,
                                                                                                                                                                                                                                                                                                    feelLikeScroll, feelLikeTitle, feelLikeTitleBgView, feelLikeValueNow,
                                                                                                                                                                                                                                                                                                    itemIconFeelLike, itemIconPrecipitation, itemIconUvIndex, itemIconVisibility,
                                                                                                                                                                                                                                                                                                    itemIconWind, layoutBanner, precipitationBottomView, precipitationCard,
                                                                                                                                                                                                                                                                                                    precipitationCatalog, precipitationChart, precipitationContentBgView,
                                                                                                                                                                                                                                                                                                    precipitationLayoutParent, precipitationPointView, precipitationScroll,
                                                                                                                                                                                                                                                                                                    precipitationTitle, precipitationTitleBgView, precipitationValueNow, scrollView,
                                                                                                                                                                                                                                                                                                    swRain, titleViewBinding, uvIndexBottomView, uvIndexCard, uvIndexCatalog,
                                                                                                                                                                                                                                                                                                    uvIndexChart, uvIndexContentBgView, uvIndexInfo, uvIndexLayoutParent,
                                                                                                                                                                                                                                                                                                    uvIndexPointView, uvIndexScroll, uvIndexTitle, uvIndexTitleBgView,
                                                                                                                                                                                                                                                                                                    uvIndexValueNow, viewDividerLineFeelLike, viewDividerLinePrecipitation,
                                                                                                                                                                                                                                                                                                    viewDividerLineUvIndex, viewDividerLineVisibility, viewDividerLineWind,
                                                                                                                                                                                                                                                                                                    visibilityBottomView, visibilityCard, visibilityCatalog, visibilityChart,
                                                                                                                                                                                                                                                                                                    visibilityContentBgView, visibilityLayoutParent, visibilityPointView,
                                                                                                                                                                                                                                                                                                    visibilityScroll, visibilityTitle, visibilityTitleBgView, windBottomView,
                                                                                                                                                                                                                                                                                                    windContentBgView, windLayoutParent, windSpeedCard, windSpeedCatalog,
                                                                                                                                                                                                                                                                                                    windSpeedChart, windSpeedPointView, windSpeedScroll, windSpeedTitle,
                                                                                                                                                                                                                                                                                                    windSpeedValueNow, windTitleBgView);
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
        // Reached only after some lookup returned null. getResourceName turns the id into its
        // package:type/entry name, so a missing sw_rain produces a message ending in id/sw_rain
        // rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
