/*
 * Binds the countdown layout, whose ConstraintLayout root also serves as the countdownContainer
 * field, plus a skewed image, title, subtitle and a text container. It can be inflated on its own
 * or bound from an existing root, as ItineraryActivityBinding does for its included countdown
 * view. bind resolves the four child views by id in order and throws naming the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.SkewImageView;

public final class ItineraryCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root by cast, so getRoot() and
   * countdownContainer are interchangeable.
   */
  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final SkewImageView countdownImage;

  @NonNull
  public final CustomTextView countdownSubtitle;

  @NonNull
  public final LinearLayout countdownTextContainer;

  @NonNull
  public final CustomTextView countdownTitle;

  private ItineraryCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countdownContainer, @NonNull SkewImageView countdownImage,
      @NonNull CustomTextView countdownSubtitle, @NonNull LinearLayout countdownTextContainer,
      @NonNull CustomTextView countdownTitle) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.countdownImage = countdownImage;
    this.countdownSubtitle = countdownSubtitle;
    this.countdownTextContainer = countdownTextContainer;
    this.countdownTitle = countdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the countdown's ConstraintLayout, which bind casts.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or null check. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException before any id is searched.
      ConstraintLayout countdownContainer = (ConstraintLayout) rootView;

      id = R.id.countdownImage;
      SkewImageView countdownImage = ViewBindings.findChildViewById(rootView, id);
      if (countdownImage == null) {
        break missingId;
      }

      id = R.id.countdownSubtitle;
      CustomTextView countdownSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownSubtitle == null) {
        break missingId;
      }

      id = R.id.countdownTextContainer;
      LinearLayout countdownTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextContainer == null) {
        break missingId;
      }

      id = R.id.countdownTitle;
      CustomTextView countdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both constructor arguments refer to the same view.
      return new ItineraryCountdownBinding((ConstraintLayout) rootView, countdownContainer,
          countdownImage, countdownSubtitle, countdownTextContainer, countdownTitle);
    }
    // Example: with countdownImage and countdownSubtitle present but countdownTextContainer
    // absent, id is R.id.countdownTextContainer and countdownTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
