/*
 * Binds the covid_info_grey_rounded_box layout to typed fields. These are a title, body text, link
 * text, a chevron image and the ConstraintLayout that wraps the read-more link. inflate attaches
 * the layout's views straight into the caller's parent and binds that parent, so the binding's
 * root is the container it was inflated into. bind checks the five children in order and builds
 * the instance only when all of them exist.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CovidInfoGreyRoundedBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final CustomTextView greyContainerBodyText;

  @NonNull
  public final CustomTextView greyContainerLinkText;

  @NonNull
  public final CustomTextView greyContainerTitle;

  @NonNull
  public final ConstraintLayout readMoreLinkLayout;

  private CovidInfoGreyRoundedBoxBinding(@NonNull View rootView, @NonNull ImageView chevronImage,
      @NonNull CustomTextView greyContainerBodyText,
      @NonNull CustomTextView greyContainerLinkText, @NonNull CustomTextView greyContainerTitle,
      @NonNull ConstraintLayout readMoreLinkLayout) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.greyContainerBodyText = greyContainerBodyText;
    this.greyContainerLinkText = greyContainerLinkText;
    this.greyContainerTitle = greyContainerTitle;
    this.readMoreLinkLayout = readMoreLinkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidInfoGreyRoundedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception naming the argument, before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate puts the views into parent immediately. Its return value is
    // not needed, because parent is the tree that bind searches.
    inflater.inflate(R.layout.covid_info_grey_rounded_box, parent);
    return bind(parent);
  }

  @NonNull
  public static CovidInfoGreyRoundedBoxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // The order of checks matters only for the error message: chevronImage is checked first, so a
    // box missing both the chevron and the title reports chevronImage.
    missingId: {
      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.greyContainerBodyText;
      CustomTextView greyContainerBodyText = ViewBindings.findChildViewById(rootView, id);
      if (greyContainerBodyText == null) {
        break missingId;
      }

      id = R.id.greyContainerLinkText;
      CustomTextView greyContainerLinkText = ViewBindings.findChildViewById(rootView, id);
      if (greyContainerLinkText == null) {
        break missingId;
      }

      id = R.id.greyContainerTitle;
      CustomTextView greyContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (greyContainerTitle == null) {
        break missingId;
      }

      id = R.id.readMoreLinkLayout;
      // The lookup result is assigned to a ConstraintLayout, so the view with this id must be one,
      // or the assignment throws ClassCastException.
      ConstraintLayout readMoreLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLinkLayout == null) {
        break missingId;
      }

      // No cast is applied to rootView, because the root here is whatever parent View the caller
      // supplied.
      return new CovidInfoGreyRoundedBoxBinding(rootView, chevronImage, greyContainerBodyText,
          greyContainerLinkText, greyContainerTitle, readMoreLinkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
