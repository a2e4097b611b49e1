/*
 * Binds the ct_filters_price layout: a ConstraintLayout holding five TextViews, a Material
 * RangeSlider and four Guidelines, each exposed as a public final field. inflate inflates the
 * layout and passes its root to bind, which looks up the ten children one after another and builds
 * the binding only if none is missing. The lookups run in alphabetical order of their ids, so the
 * first absent id in that order is the one reported, and later ones are never searched.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.slider.RangeSlider;

public final class CtFiltersPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageCarPriceTv;

  /**
   * Guidelines are required fields too, so removing a guideline from the layout makes bind throw,
   * even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView clearPriceRangeTv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView endPriceRangeTv;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final TextView priceRangeTitleTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView startPriceRangeTv;

  @NonNull
  public final Guideline topGuideline;

  private CtFiltersPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageCarPriceTv, @NonNull Guideline bottomGuideline,
      @NonNull TextView clearPriceRangeTv, @NonNull Guideline endGuideline,
      @NonNull TextView endPriceRangeTv, @NonNull RangeSlider priceRangeSlider,
      @NonNull TextView priceRangeTitleTv, @NonNull Guideline startGuideline,
      @NonNull TextView startPriceRangeTv, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.averageCarPriceTv = averageCarPriceTv;
    this.bottomGuideline = bottomGuideline;
    this.clearPriceRangeTv = clearPriceRangeTv;
    this.endGuideline = endGuideline;
    this.endPriceRangeTv = endPriceRangeTv;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeTitleTv = priceRangeTitleTv;
    this.startGuideline = startGuideline;
    this.startPriceRangeTv = startPriceRangeTv;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_filters_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it still holds the failed id. Example:
    // with clearPriceRangeTv and topGuideline both absent, averageCarPriceTv and bottomGuideline
    // are found, the third lookup breaks, and the exception names clearPriceRangeTv.
    missingId: {
      id = R.id.averageCarPriceTv;
      TextView averageCarPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (averageCarPriceTv == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.clearPriceRangeTv;
      TextView clearPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endPriceRangeTv;
      TextView endPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (endPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      // A view under this id that is not a RangeSlider fails the typed assignment with
      // ClassCastException instead of reaching the missing-view error.
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.priceRangeTitleTv;
      TextView priceRangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTitleTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startPriceRangeTv;
      TextView startPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (startPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a type
      // (five TextViews, four Guidelines), so swapping two of them would still compile but bind
      // the wrong views.
      return new CtFiltersPriceBinding((ConstraintLayout) rootView, averageCarPriceTv,
          bottomGuideline, clearPriceRangeTv, endGuideline, endPriceRangeTv, priceRangeSlider,
          priceRangeTitleTv, startGuideline, startPriceRangeTv, topGuideline);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
