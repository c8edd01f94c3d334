/*
 * Holds typed references to the views of the activity_always_ready_base layout, so callers can
 * reach them without their own findViewById calls. Control enters through inflate, which inflates
 * the layout and then calls bind, or through bind directly on a root that is already inflated.
 * bind looks up every required ID under that root and builds the instance only when all of them
 * are present; otherwise it throws, naming the first ID it could not find. The header under
 * title_view is wrapped in its own LayoutPagerTitleBinding, and once built every reference is
 * final and tied to the single root the binding was made from.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Each field is assigned exactly once there, so a binding never points at views from a
 * different inflation.
 */
public final class ActivityAlwaysReadyBaseBinding implements ViewBinding {
  public final LinearLayout cardViewFour;

  public final LinearLayout cardViewOne;

  public final LinearLayout cardViewThree;

  public final LinearLayout cardViewTwo;

  public final AppCompatCheckBox coatCheckBox;

  public final RelativeLayout coatCheckView;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so contentView and
   * getRoot() return the same object.
   */
  public final ColorLinearLayout contentView;

  public final AppCompatImageView ivCoatIcon;

  public final AppCompatImageView ivSunscreenIcon;

  public final AppCompatImageView ivUmbrellaIcon;

  public final FrameLayout layoutBanner;

  public final AppCompatCheckBox rainCheckBox;

  public final RelativeLayout rainCheckView;

  public final BubbleSeekBar seekBarCoat;

  public final BubbleSeekBar seekBarSunscreen;

  public final BubbleSeekBar seekBarUmbrella;

  public final AppCompatCheckBox sleetCheckBox;

  public final RelativeLayout sleetCheckView;

  public final AppCompatCheckBox snowCheckBox;

  public final RelativeLayout snowCheckView;

  public final AppCompatCheckBox sunscreenCheckBox;

  public final RelativeLayout sunscreenCheckView;

  public final ColorTextView titleFive;

  public final ColorTextView titleFour;

  public final ColorTextView titleOne;

  public final ColorTextView titleThree;

  public final ColorTextView titleTwo;

  /**
   * This holds a nested binding rather than a View, so the header's own children are reached
   * through it instead of through this class.
   */
  public final LayoutPagerTitleBinding titleView;

  public final ColorTextView tvAlwaysReady;

  public final ColorTextView tvCoatCheck;

  public final ColorTextView tvCoatCurrentProgress;

  public final ColorTextView tvCoatHigher;

  public final ColorTextView tvCoatLower;

  public final ColorTextView tvCoatReady;

  public final ColorTextView tvRainCheck;

  public final ColorTextView tvSleetCheck;

  public final ColorTextView tvSnowCheck;

  public final ColorTextView tvSunscreenCheck;

  public final ColorTextView tvSunscreenCurrentProgress;

  public final ColorTextView tvSunscreenHigher;

  public final ColorTextView tvSunscreenLower;

  public final ColorTextView tvSunscreenReady;

  public final ColorTextView tvUmbrellaCheck;

  public final ColorTextView tvUmbrellaCurrentProgress;

  public final ColorTextView tvUmbrellaHigher;

  public final ColorTextView tvUmbrellaLower;

  public final ColorTextView tvUmbrellaReady;

  public final AppCompatCheckBox umbrellaCheckBox;

  public final RelativeLayout umbrellaCheckView;

  public final ColorImageView uvIndexInfo;

  public final NestedScrollView viewMainContent;

  /**
   * This is kept private and exposed only through getRoot(). It is the exact view that was handed
   * to bind.
   */
  private final ColorLinearLayout rootView;

  /**
   * bind passes the arguments by position, and many neighbouring parameters share the type
   * ColorTextView or AppCompatCheckBox. Swapping two of them in either place would still compile
   * but would silently wire a field to the wrong view, so the order here and the order of the call
   * in bind must stay in step.
   */
  private ActivityAlwaysReadyBaseBinding(ColorLinearLayout rootView, LinearLayout cardViewFour,
      LinearLayout cardViewOne, LinearLayout cardViewThree, LinearLayout cardViewTwo,
      AppCompatCheckBox coatCheckBox, RelativeLayout coatCheckView, ColorLinearLayout contentView,
      AppCompatImageView ivCoatIcon, AppCompatImageView ivSunscreenIcon,
      AppCompatImageView ivUmbrellaIcon, FrameLayout layoutBanner, AppCompatCheckBox rainCheckBox,
      RelativeLayout rainCheckView, BubbleSeekBar seekBarCoat, BubbleSeekBar seekBarSunscreen,
      BubbleSeekBar seekBarUmbrella, AppCompatCheckBox sleetCheckBox, RelativeLayout sleetCheckView,
      AppCompatCheckBox snowCheckBox, RelativeLayout snowCheckView,
      AppCompatCheckBox sunscreenCheckBox, RelativeLayout sunscreenCheckView,
      ColorTextView titleFive, ColorTextView titleFour, ColorTextView titleOne,
      ColorTextView titleThree, ColorTextView titleTwo, LayoutPagerTitleBinding titleView,
      ColorTextView tvAlwaysReady, ColorTextView tvCoatCheck, ColorTextView tvCoatCurrentProgress,
      ColorTextView tvCoatHigher, ColorTextView tvCoatLower, ColorTextView tvCoatReady,
      ColorTextView tvRainCheck, ColorTextView tvSleetCheck, ColorTextView tvSnowCheck,
      ColorTextView tvSunscreenCheck, ColorTextView tvSunscreenCurrentProgress,
      ColorTextView tvSunscreenHigher, ColorTextView tvSunscreenLower,
      ColorTextView tvSunscreenReady, ColorTextView tvUmbrellaCheck,
      ColorTextView tvUmbrellaCurrentProgress, ColorTextView tvUmbrellaHigher,
      ColorTextView tvUmbrellaLower, ColorTextView tvUmbrellaReady,
      AppCompatCheckBox umbrellaCheckBox, RelativeLayout umbrellaCheckView,
      ColorImageView uvIndexInfo, NestedScrollView viewMainContent) {
    this.rootView = rootView;
    this.cardViewFour = cardViewFour;
    this.cardViewOne = cardViewOne;
    this.cardViewThree = cardViewThree;
    this.cardViewTwo = cardViewTwo;
    this.coatCheckBox = coatCheckBox;
    this.coatCheckView = coatCheckView;
    this.contentView = contentView;
    this.ivCoatIcon = ivCoatIcon;
    this.ivSunscreenIcon = ivSunscreenIcon;
    this.ivUmbrellaIcon = ivUmbrellaIcon;
    this.layoutBanner = layoutBanner;
    this.rainCheckBox = rainCheckBox;
    this.rainCheckView = rainCheckView;
    this.seekBarCoat = seekBarCoat;
    this.seekBarSunscreen = seekBarSunscreen;
    this.seekBarUmbrella = seekBarUmbrella;
    this.sleetCheckBox = sleetCheckBox;
    this.sleetCheckView = sleetCheckView;
    this.snowCheckBox = snowCheckBox;
    this.snowCheckView = snowCheckView;
    this.sunscreenCheckBox = sunscreenCheckBox;
    this.sunscreenCheckView = sunscreenCheckView;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.titleView = titleView;
    this.tvAlwaysReady = tvAlwaysReady;
    this.tvCoatCheck = tvCoatCheck;
    this.tvCoatCurrentProgress = tvCoatCurrentProgress;
    this.tvCoatHigher = tvCoatHigher;
    this.tvCoatLower = tvCoatLower;
    this.tvCoatReady = tvCoatReady;
    this.tvRainCheck = tvRainCheck;
    this.tvSleetCheck = tvSleetCheck;
    this.tvSnowCheck = tvSnowCheck;
    this.tvSunscreenCheck = tvSunscreenCheck;
    this.tvSunscreenCurrentProgress = tvSunscreenCurrentProgress;
    this.tvSunscreenHigher = tvSunscreenHigher;
    this.tvSunscreenLower = tvSunscreenLower;
    this.tvSunscreenReady = tvSunscreenReady;
    this.tvUmbrellaCheck = tvUmbrellaCheck;
    this.tvUmbrellaCurrentProgress = tvUmbrellaCurrentProgress;
    this.tvUmbrellaHigher = tvUmbrellaHigher;
    this.tvUmbrellaLower = tvUmbrellaLower;
    this.tvUmbrellaReady = tvUmbrellaReady;
    this.umbrellaCheckBox = umbrellaCheckBox;
    this.umbrellaCheckView = umbrellaCheckView;
    this.uvIndexInfo = uvIndexInfo;
    this.viewMainContent = viewMainContent;
  }

  /**
   * The return type is narrowed to ColorLinearLayout, so callers get the themed layout without
   * casting. bind has already proved the root is of that class.
   */
  @Override
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent and does not attach, so the root gets no layout params derived from a
   * parent. The caller is responsible for placing the returned root into a hierarchy.
   */
  public static ActivityAlwaysReadyBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAlwaysReadyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches. A non-null
    // parent is still passed so the root receives layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_always_ready_base, parent, false);
    // Attaching is done by hand so that bind below receives the layout's own root. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added to the parent, so if a required ID is missing the
    // exception is thrown with the broken view already attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a ColorLinearLayout that has every required ID somewhere beneath it.
   * Lookups run in the fixed order below; the first one that returns null ends the search, and
   * that ID is reported in a NullPointerException. For example, a root without card_view_one but
   * with card_view_four fails on card_view_one, and none of the later IDs are checked.
   */
  public static ActivityAlwaysReadyBaseBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return at its end, so control reaches the
    // throw below only through a failed lookup. On success the method returns from inside the
    // block.
    missingId: {
      // id is set before each lookup, so after a break it always holds the ID whose lookup just
      // failed.
      id = R.id.card_view_four;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // The view's type comes from the variable it is assigned to, so a view with this ID but of a
      // different class fails with a ClassCastException, not the missing-ID message.
      LinearLayout cardViewFour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFour == null) {
        // Only the first missing view is reported, even if several are absent; a fix for one can
        // reveal the next on the following run.
        break missingId;
      }

      id = R.id.card_view_one;
      LinearLayout cardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.card_view_three;
      LinearLayout cardViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThree == null) {
        break missingId;
      }

      id = R.id.card_view_two;
      LinearLayout cardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.coatCheckBox;
      AppCompatCheckBox coatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (coatCheckBox == null) {
        break missingId;
      }

      id = R.id.coatCheckView;
      RelativeLayout coatCheckView = ViewBindings.findChildViewById(rootView, id);
      if (coatCheckView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes contentView. A root that is not a
      // ColorLinearLayout throws a ClassCastException at this point, before any of the later IDs
      // are looked up.
      ColorLinearLayout contentView = (ColorLinearLayout) rootView;

      id = R.id.ivCoatIcon;
      AppCompatImageView ivCoatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoatIcon == null) {
        break missingId;
      }

      id = R.id.ivSunscreenIcon;
      AppCompatImageView ivSunscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSunscreenIcon == null) {
        break missingId;
      }

      id = R.id.ivUmbrellaIcon;
      AppCompatImageView ivUmbrellaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUmbrellaIcon == null) {
        break missingId;
      }

      // R.id constants are shared by every layout in the app, so this same constant is also looked
      // up by ActivityMsnRadarBinding.
      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rainCheckBox;
      AppCompatCheckBox rainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rainCheckBox == null) {
        break missingId;
      }

      id = R.id.rainCheckView;
      RelativeLayout rainCheckView = ViewBindings.findChildViewById(rootView, id);
      if (rainCheckView == null) {
        break missingId;
      }

      id = R.id.seekBarCoat;
      BubbleSeekBar seekBarCoat = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCoat == null) {
        break missingId;
      }

      id = R.id.seekBarSunscreen;
      BubbleSeekBar seekBarSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSunscreen == null) {
        break missingId;
      }

      id = R.id.seekBarUmbrella;
      BubbleSeekBar seekBarUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUmbrella == null) {
        break missingId;
      }

      id = R.id.sleetCheckBox;
      AppCompatCheckBox sleetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sleetCheckBox == null) {
        break missingId;
      }

      id = R.id.sleetCheckView;
      RelativeLayout sleetCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sleetCheckView == null) {
        break missingId;
      }

      id = R.id.snowCheckBox;
      AppCompatCheckBox snowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (snowCheckBox == null) {
        break missingId;
      }

      id = R.id.snowCheckView;
      RelativeLayout snowCheckView = ViewBindings.findChildViewById(rootView, id);
      if (snowCheckView == null) {
        break missingId;
      }

      id = R.id.sunscreenCheckBox;
      AppCompatCheckBox sunscreenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sunscreenCheckBox == null) {
        break missingId;
      }

      id = R.id.sunscreenCheckView;
      RelativeLayout sunscreenCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sunscreenCheckView == null) {
        break missingId;
      }

      id = R.id.title_five;
      ColorTextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_four;
      ColorTextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      ColorTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      ColorTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      ColorTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.title_view;
      // This is taken as a plain View because it is the root of the included header, and its class
      // is not checked at this step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind checks the header's own children. Nothing here catches what it throws, so
      // a failure inside the header leaves this method directly instead of going through the
      // missing-ID path.
      LayoutPagerTitleBinding binding_titleView = LayoutPagerTitleBinding.bind(titleView);

      // Lookups resume only after the header has been bound, so a missing tvAlwaysReady is
      // reported only when the whole header was complete.
      id = R.id.tvAlwaysReady;
      ColorTextView tvAlwaysReady = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysReady == null) {
        break missingId;
      }

      id = R.id.tvCoatCheck;
      ColorTextView tvCoatCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatCheck == null) {
        break missingId;
      }

      id = R.id.tvCoatCurrentProgress;
      ColorTextView tvCoatCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvCoatHigher;
      ColorTextView tvCoatHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatHigher == null) {
        break missingId;
      }

      id = R.id.tvCoatLower;
      ColorTextView tvCoatLower = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatLower == null) {
        break missingId;
      }

      id = R.id.tvCoatReady;
      ColorTextView tvCoatReady = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatReady == null) {
        break missingId;
      }

      id = R.id.tvRainCheck;
      ColorTextView tvRainCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRainCheck == null) {
        break missingId;
      }

      id = R.id.tvSleetCheck;
      ColorTextView tvSleetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSleetCheck == null) {
        break missingId;
      }

      id = R.id.tvSnowCheck;
      ColorTextView tvSnowCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSnowCheck == null) {
        break missingId;
      }

      id = R.id.tvSunscreenCheck;
      ColorTextView tvSunscreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenCheck == null) {
        break missingId;
      }

      id = R.id.tvSunscreenCurrentProgress;
      ColorTextView tvSunscreenCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvSunscreenHigher;
      ColorTextView tvSunscreenHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenHigher == null) {
        break missingId;
      }

      id = R.id.tvSunscreenLower;
      ColorTextView tvSunscreenLower = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenLower == null) {
        break missingId;
      }

      id = R.id.tvSunscreenReady;
      ColorTextView tvSunscreenReady = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenReady == null) {
        break missingId;
      }

      id = R.id.tvUmbrellaCheck;
      ColorTextView tvUmbrellaCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaCheck == null) {
        break missingId;
      }

      id = R.id.tvUmbrellaCurrentProgress;
      ColorTextView tvUmbrellaCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvUmbrellaHigher;
      ColorTextView tvUmbrellaHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaHigher == null) {
        break missingId;
      }

      id = R.id.tvUmbrellaLower;
      ColorTextView tvUmbrellaLower = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaLower == null) {
        break missingId;
      }

      id = R.id.tvUmbrellaReady;
      ColorTextView tvUmbrellaReady = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaReady == null) {
        break missingId;
      }

      id = R.id.umbrellaCheckBox;
      AppCompatCheckBox umbrellaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (umbrellaCheckBox == null) {
        break missingId;
      }

      id = R.id.umbrellaCheckView;
      RelativeLayout umbrellaCheckView = ViewBindings.findChildViewById(rootView, id);
      if (umbrellaCheckView == null) {
        break missingId;
      }

      id = R.id.uv_index_info;
      ColorImageView uvIndexInfo = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexInfo == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means all IDs in this layout were
      // found.
      id = R.id.view_main_content;
      NestedScrollView viewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContent == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and again as contentView through
      // the local cast earlier. The remaining arguments must match the constructor's parameter
      // order position by position.
      return new ActivityAlwaysReadyBaseBinding((ColorLinearLayout) rootView, cardViewFour,
          cardViewOne, cardViewThree, cardViewTwo, coatCheckBox, coatCheckView, contentView,
          ivCoatIcon, ivSunscreenIcon, ivUmbrellaIcon, layoutBanner, rainCheckBox, rainCheckView,
          seekBarCoat, seekBarSunscreen, seekBarUmbrella, sleetCheckBox, sleetCheckView, snowCheckBox,
          snowCheckView, sunscreenCheckBox, sunscreenCheckView, titleFive, titleFour, titleOne,
          titleThree, titleTwo, binding_titleView, tvAlwaysReady, tvCoatCheck, tvCoatCurrentProgress,
          tvCoatHigher, tvCoatLower, tvCoatReady, tvRainCheck, tvSleetCheck, tvSnowCheck,
          tvSunscreenCheck, tvSunscreenCurrentProgress, tvSunscreenHigher, tvSunscreenLower,
          tvSunscreenReady, tvUmbrellaCheck, tvUmbrellaCurrentProgress, tvUmbrellaHigher,
          tvUmbrellaLower, tvUmbrellaReady, umbrellaCheckBox, umbrellaCheckView, uvIndexInfo,
          viewMainContent);
    }
    // getResourceName turns the failed integer ID back into its full "package:id/entry" name. For
    // card_view_four the name ends in ":id/card_view_four", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, not as a
    // null field. Callers therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
