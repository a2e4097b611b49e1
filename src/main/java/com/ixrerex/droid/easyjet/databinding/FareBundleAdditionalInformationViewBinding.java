/*
 * Binds the fare bundle additional information layout, a ConstraintLayout root with two
 * accessibility text views, a bottom information panel and a plain View. inflate builds the layout
 * and passes the root to bind. bind finds the four children by ID and stops at the first missing
 * one, throwing an error that names it. Otherwise it returns an instance in which container and
 * getRoot() are the same object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FareBundleAdditionalInformationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView accessibilityFaresPerPersonInformation;

  @NonNull
  public final CustomTextView accessibilityOurFaresInformation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout bottomInformationPanel;

  @NonNull
  public final View fareBundleInformationContainerShadow;

  /**
   * Private; only bind calls it, after every view argument has been checked for null.
   */
  private FareBundleAdditionalInformationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView accessibilityFaresPerPersonInformation,
      @NonNull CustomTextView accessibilityOurFaresInformation,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout bottomInformationPanel,
      @NonNull View fareBundleInformationContainerShadow) {
    this.rootView = rootView;
    this.accessibilityFaresPerPersonInformation = accessibilityFaresPerPersonInformation;
    this.accessibilityOurFaresInformation = accessibilityOurFaresInformation;
    this.container = container;
    this.bottomInformationPanel = bottomInformationPanel;
    this.fareBundleInformationContainerShadow = fareBundleInformationContainerShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareBundleAdditionalInformationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params of the parent's
   * type, then adds it only when attachToParent is true; a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FareBundleAdditionalInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fare_bundle_additional_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast comes between the second and third lookups, so
   * with a wrong root type the two accessibility views are checked before ClassCastException is
   * thrown, and bottomInformationPanel is never reached.
   */
  @NonNull
  public static FareBundleAdditionalInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accessibilityFaresPerPersonInformation;
      CustomTextView accessibilityFaresPerPersonInformation = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityFaresPerPersonInformation == null) {
        break missingId;
      }

      id = R.id.accessibilityOurFaresInformation;
      CustomTextView accessibilityOurFaresInformation = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityOurFaresInformation == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so code that styles container changes
      // the whole layout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.bottomInformationPanel;
      ConstraintLayout bottomInformationPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformationPanel == null) {
        break missingId;
      }

      id = R.id.fareBundleInformationContainerShadow;
      // Typed as plain View, so any view class with this ID is accepted; only its absence makes
      // bind fail here.
      View fareBundleInformationContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (fareBundleInformationContainerShadow == null) {
        break missingId;
      }

      return new FareBundleAdditionalInformationViewBinding((ConstraintLayout) rootView,
          accessibilityFaresPerPersonInformation, accessibilityOurFaresInformation,
          container, bottomInformationPanel, fareBundleInformationContainerShadow);
    }
    // For example, if the layout lacks bottomInformationPanel, the two earlier lookups pass, id
    // holds R.id.bottomInformationPanel, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
