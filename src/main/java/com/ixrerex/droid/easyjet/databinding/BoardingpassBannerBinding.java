/*
 * Binds the boardingpass_banner layout. bind looks up the banner text, chevron, phone image and
 * separator under a ConstraintLayout root, stores them together with the root, and throws on the
 * first child it cannot find; the inflate methods create the root and pass it to bind.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BoardingpassBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bannerButtonText;

  /**
   * The same object as rootView: bind fills it with the root itself rather than with a child
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView phoneBanner;

  /**
   * Filled from the layout id view, not from an id named separator, so the field name and the id
   * must be kept in step by hand.
   */
  @NonNull
  public final View separator;

  private BoardingpassBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bannerButtonText, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView chevron, @NonNull AppCompatImageView phoneBanner,
      @NonNull View separator) {
    this.rootView = rootView;
    this.bannerButtonText = bannerButtonText;
    this.layout = layout;
    this.chevron = chevron;
    this.phoneBanner = phoneBanner;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingpassBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingpassBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boardingpass_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingpassBannerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerButtonText;
      CustomTextView bannerButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonText == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException
      // after bannerButtonText has been found and before chevron is tried.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.phoneBanner;
      AppCompatImageView phoneBanner = ViewBindings.findChildViewById(rootView, id);
      if (phoneBanner == null) {
        break missingId;
      }

      id = R.id.view;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new BoardingpassBannerBinding((ConstraintLayout) rootView, bannerButtonText, layout,
          chevron, phoneBanner, separator);
    }
    // id still holds whichever lookup failed; for example it is R.id.chevron if only the banner
    // text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
