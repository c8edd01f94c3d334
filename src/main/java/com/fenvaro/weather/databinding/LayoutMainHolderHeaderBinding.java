/*
 * Binds the main header holder layout, a LinearLayout root with thirty-one public view fields, to
 * typed references. The fields cover the card background and content, temperature, humidity, wind
 * and sunrise/sunset rows, a Lottie description image, a rain trend group, tip and alarm areas,
 * and three small icons. Both inflate overloads load R.layout.layout_main_holder_header and pass
 * the root to bind. bind searches thirty children by ID in field order, casts each to its declared
 * type, and calls the private constructor only after every lookup succeeds. A missing view raises
 * a NullPointerException naming its ID, so callers never get a partly filled binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.RainTendencyCurveView;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

public final class LayoutMainHolderHeaderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public holderView field points to this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under card_base ID card_background. Like every child here, it may sit at any depth below
   * the root, because the search descends into each child's subtree.
   */
  @NonNull
  public final AppCompatImageView cardBackground;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final AppCompatImageView coatIv;

  /**
   * The cast in bind requires the layout element at comprehensive_tips_view to be this class or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ComprehensiveTipsHorizonalView comprehensiveTipsView;

  @NonNull
  public final FrameLayout divAlarmView;

  @NonNull
  public final LinearLayout headerBottom;

  @NonNull
  public final ConstraintLayout headerCard;

  /**
   * Typed as LottieAnimationView, so the element at header_desc_image must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView headerDescImage;

  @NonNull
  public final TextView headerDescText;

  @NonNull
  public final AppCompatImageView headerHumidityIcon;

  @NonNull
  public final TextView headerHumidityText;

  /**
   * headerHumidityValue and headerWindSpeed are MarqueeText, while the other text fields are
   * TextView or AppCompatTextView. Changing a view's class in the layout means changing the
   * matching field type and cast here too.
   */
  @NonNull
  public final MarqueeText headerHumidityValue;

  @NonNull
  public final AppCompatImageView headerMaxTempIcon;

  @NonNull
  public final TextView headerMaxTempText;

  @NonNull
  public final AppCompatImageView headerMinTempIcon;

  @NonNull
  public final TextView headerMinTempText;

  @NonNull
  public final AppCompatImageView headerSunMoonDownIcon;

  @NonNull
  public final AppCompatImageView headerSunMoonUpIcon;

  @NonNull
  public final TextView headerSunriseTimeTv;

  @NonNull
  public final TextView headerSunsetTimeTv;

  @NonNull
  public final TextView headerTempText;

  @NonNull
  public final AppCompatImageView headerWindIcon;

  @NonNull
  public final MarqueeText headerWindSpeed;

  @NonNull
  public final TextView headerWindText;

  /**
   * The three holderHeaderRainTrend fields bind a container, a text view and a
   * RainTendencyCurveView. Each is searched independently, so each must carry its own ID.
   */
  @NonNull
  public final ConstraintLayout holderHeaderRainTrendLayout;

  @NonNull
  public final AppCompatTextView holderHeaderRainTrendTv;

  @NonNull
  public final RainTendencyCurveView holderHeaderRainTrendView;

  /**
   * Same object as rootView, exposed under the root's own ID. bind takes it by a cast instead of a
   * search.
   */
  @NonNull
  public final LinearLayout holderView;

  @NonNull
  public final AppCompatImageView sunscreenIv;

  @NonNull
  public final AppCompatImageView umbrellaIv;

  @NonNull
  public final LinearLayout viewReady;

  /**
   * Private, so instances come only from bind after all thirty lookups have succeeded. The
   * argument order must match the order used by the call in bind, since many parameters share a
   * type and a swap would still compile.
   */
  private LayoutMainHolderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cardBackground, @NonNull ConstraintLayout cardContent,
      @NonNull AppCompatImageView coatIv,
      @NonNull ComprehensiveTipsHorizonalView comprehensiveTipsView,
      @NonNull FrameLayout divAlarmView, @NonNull LinearLayout headerBottom,
      @NonNull ConstraintLayout headerCard, @NonNull LottieAnimationView headerDescImage,
      @NonNull TextView headerDescText, @NonNull AppCompatImageView headerHumidityIcon,
      @NonNull TextView headerHumidityText, @NonNull MarqueeText headerHumidityValue,
      @NonNull AppCompatImageView headerMaxTempIcon, @NonNull TextView headerMaxTempText,
      @NonNull AppCompatImageView headerMinTempIcon, @NonNull TextView headerMinTempText,
      @NonNull AppCompatImageView headerSunMoonDownIcon,
      @NonNull AppCompatImageView headerSunMoonUpIcon, @NonNull TextView headerSunriseTimeTv,
      @NonNull TextView headerSunsetTimeTv, @NonNull TextView headerTempText,
      @NonNull AppCompatImageView headerWindIcon, @NonNull MarqueeText headerWindSpeed,
      @NonNull TextView headerWindText, @NonNull ConstraintLayout holderHeaderRainTrendLayout,
      @NonNull AppCompatTextView holderHeaderRainTrendTv,
      @NonNull RainTendencyCurveView holderHeaderRainTrendView, @NonNull LinearLayout holderView,
      @NonNull AppCompatImageView sunscreenIv, @NonNull AppCompatImageView umbrellaIv,
      @NonNull LinearLayout viewReady) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardContent = cardContent;
    this.coatIv = coatIv;
    this.comprehensiveTipsView = comprehensiveTipsView;
    this.divAlarmView = divAlarmView;
    this.headerBottom = headerBottom;
    this.headerCard = headerCard;
    this.headerDescImage = headerDescImage;
    this.headerDescText = headerDescText;
    this.headerHumidityIcon = headerHumidityIcon;
    this.headerHumidityText = headerHumidityText;
    this.headerHumidityValue = headerHumidityValue;
    this.headerMaxTempIcon = headerMaxTempIcon;
    this.headerMaxTempText = headerMaxTempText;
    this.headerMinTempIcon = headerMinTempIcon;
    this.headerMinTempText = headerMinTempText;
    this.headerSunMoonDownIcon = headerSunMoonDownIcon;
    this.headerSunMoonUpIcon = headerSunMoonUpIcon;
    this.headerSunriseTimeTv = headerSunriseTimeTv;
    this.headerSunsetTimeTv = headerSunsetTimeTv;
    this.headerTempText = headerTempText;
    this.headerWindIcon = headerWindIcon;
    this.headerWindSpeed = headerWindSpeed;
    this.headerWindText = headerWindText;
    this.holderHeaderRainTrendLayout = holderHeaderRainTrendLayout;
    this.holderHeaderRainTrendTv = holderHeaderRainTrendTv;
    this.holderHeaderRainTrendView = holderHeaderRainTrendView;
    this.holderView = holderView;
    this.sunscreenIv = sunscreenIv;
    this.umbrellaIv = umbrellaIv;
    this.viewReady = viewReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is read only after a failed lookup breaks out of
    // the block.
    int id;
    // Each step sets id, searches the root's descendants with ViewBindings.findChildViewById,
    // casts the result and breaks out on null. For example, if umbrella_iv is absent, the
    // twenty-eight earlier lookups succeed, the block exits at umbrella_iv, view_ready is never
    // searched, and the error names umbrella_iv.
    missingId: {
      id = R.id.card_background;
      // A view found under this ID but of another class throws ClassCastException at this cast,
      // not the missing-view error.
      AppCompatImageView cardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.coat_iv;
      AppCompatImageView coatIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coatIv == null) {
        break missingId;
      }

      id = R.id.comprehensive_tips_view;
      ComprehensiveTipsHorizonalView comprehensiveTipsView = (ComprehensiveTipsHorizonalView) ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTipsView == null) {
        break missingId;
      }

      id = R.id.div_alarm_view;
      FrameLayout divAlarmView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divAlarmView == null) {
        break missingId;
      }

      id = R.id.header_bottom;
      LinearLayout headerBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.header_card;
      ConstraintLayout headerCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_desc_image;
      // The animation view is found like any other; bind neither starts nor configures its
      // animation.
      LottieAnimationView headerDescImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (headerDescImage == null) {
        break missingId;
      }

      id = R.id.header_desc_text;
      TextView headerDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerDescText == null) {
        break missingId;
      }

      id = R.id.header_humidity_icon;
      AppCompatImageView headerHumidityIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerHumidityIcon == null) {
        break missingId;
      }

      id = R.id.header_humidity_text;
      TextView headerHumidityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerHumidityText == null) {
        break missingId;
      }

      id = R.id.header_humidity_value;
      MarqueeText headerHumidityValue = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (headerHumidityValue == null) {
        break missingId;
      }

      id = R.id.header_max_temp_icon;
      AppCompatImageView headerMaxTempIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerMaxTempIcon == null) {
        break missingId;
      }

      id = R.id.header_max_temp_text;
      TextView headerMaxTempText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerMaxTempText == null) {
        break missingId;
      }

      id = R.id.header_min_temp_icon;
      AppCompatImageView headerMinTempIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerMinTempIcon == null) {
        break missingId;
      }

      id = R.id.header_min_temp_text;
      TextView headerMinTempText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerMinTempText == null) {
        break missingId;
      }

      id = R.id.header_sun_moon_down_icon;
      AppCompatImageView headerSunMoonDownIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerSunMoonDownIcon == null) {
        break missingId;
      }

      id = R.id.header_sun_moon_up_icon;
      AppCompatImageView headerSunMoonUpIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerSunMoonUpIcon == null) {
        break missingId;
      }

      // Sunrise and sunset text views are separate lookups, so either one missing stops the
      // binding with its own ID in the message.
      id = R.id.header_sunrise_time_tv;
      TextView headerSunriseTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSunriseTimeTv == null) {
        break missingId;
      }

      id = R.id.header_sunset_time_tv;
      TextView headerSunsetTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSunsetTimeTv == null) {
        break missingId;
      }

      id = R.id.header_temp_text;
      TextView headerTempText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTempText == null) {
        break missingId;
      }

      id = R.id.header_wind_icon;
      AppCompatImageView headerWindIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerWindIcon == null) {
        break missingId;
      }

      id = R.id.header_wind_speed;
      MarqueeText headerWindSpeed = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (headerWindSpeed == null) {
        break missingId;
      }

      id = R.id.header_wind_text;
      TextView headerWindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerWindText == null) {
        break missingId;
      }

      // The rain trend group comes after all header_ lookups, so a failure here means every
      // header_ view was already found.
      id = R.id.holderHeaderRainTrendLayout;
      ConstraintLayout holderHeaderRainTrendLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderHeaderRainTrendLayout == null) {
        break missingId;
      }

      id = R.id.holderHeaderRainTrendTv;
      AppCompatTextView holderHeaderRainTrendTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (holderHeaderRainTrendTv == null) {
        break missingId;
      }

      id = R.id.holderHeaderRainTrendView;
      RainTendencyCurveView holderHeaderRainTrendView = (RainTendencyCurveView) ViewBindings.findChildViewById(rootView, id);
      if (holderHeaderRainTrendView == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups. It cannot fail for a missing ID, only
      // for a root that is not a LinearLayout.
      LinearLayout holderView = (LinearLayout) rootView;

      id = R.id.sunscreen_iv;
      AppCompatImageView sunscreenIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sunscreenIv == null) {
        break missingId;
      }

      id = R.id.umbrella_iv;
      AppCompatImageView umbrellaIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (umbrellaIv == null) {
        break missingId;
      }

      id = R.id.view_ready;
      LinearLayout viewReady = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewReady == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null, which is what backs the @NonNull
      // annotation on every field.
      return new LayoutMainHolderHeaderBinding((LinearLayout) rootView, cardBackground, cardContent,
          coatIv, comprehensiveTipsView, divAlarmView, headerBottom, headerCard, headerDescImage,
          headerDescText, headerHumidityIcon, headerHumidityText, headerHumidityValue,
          headerMaxTempIcon, headerMaxTempText, headerMinTempIcon, headerMinTempText,
          headerSunMoonDownIcon, headerSunMoonUpIcon, headerSunriseTimeTv, headerSunsetTimeTv,
          headerTempText, headerWindIcon, headerWindSpeed, headerWindText,
          holderHeaderRainTrendLayout, holderHeaderRainTrendTv, holderHeaderRainTrendView,
          holderView, sunscreenIv, umbrellaIv, viewReady);
    }
    // Builds the message from the resource name of the ID stored in id, such as
    // package:id/view_ready when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
