/*
 * Binds the passenger_with_ssr_view layout: a ConstraintLayout root with seven required children,
 * including a LinearLayout used as a button together with its icon and text, the passenger and
 * infant names, and a requestsContainer layout. Both inflate overloads create the tree and pass
 * its root to bind. bind can also be applied to a tree inflated elsewhere. It resolves each child
 * by id in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. After construction, the final fields never
 * change.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class PassengerWithSsrViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot with its ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view found under the button id must be a LinearLayout, not
   * a Button widget, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final AppCompatImageView buttonDrawable;

  @NonNull
  public final CustomTextView buttonText;

  @NonNull
  public final CustomTextView infantName;

  @NonNull
  public final LinearLayout passengerInfo;

  @NonNull
  public final CustomTextView passengerName;

  @NonNull
  public final LinearLayout requestsContainer;

  /**
   * Private, so instances are made only by bind after all seven lookups succeed.
   */
  private PassengerWithSsrViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout button, @NonNull AppCompatImageView buttonDrawable,
      @NonNull CustomTextView buttonText, @NonNull CustomTextView infantName,
      @NonNull LinearLayout passengerInfo, @NonNull CustomTextView passengerName,
      @NonNull LinearLayout requestsContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonDrawable = buttonDrawable;
    this.buttonText = buttonText;
    this.infantName = infantName;
    this.passengerInfo = passengerInfo;
    this.passengerName = passengerName;
    this.requestsContainer = requestsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent and leaves it detached; without a parent, the root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static PassengerWithSsrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only determines the root's LayoutParams; a true attachToParent adds the
   * root afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static PassengerWithSsrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the ConstraintLayout root rather than the parent, so
    // the cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.passenger_with_ssr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; a root of another type throws ClassCastException at
   * construction, after all lookups have already passed.
   */
  @NonNull
  public static PassengerWithSsrViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup jumps out of this block past the return, so the throw below runs only on
    // failure, with id naming the view that was absent.
    missingId: {
      // The order fixes which view is reported when several are missing: for instance, with both
      // buttonText and requestsContainer absent, buttonText is checked first and is the one named.
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonDrawable;
      AppCompatImageView buttonDrawable = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrawable == null) {
        break missingId;
      }

      id = R.id.buttonText;
      CustomTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.infantName;
      CustomTextView infantName = ViewBindings.findChildViewById(rootView, id);
      if (infantName == null) {
        break missingId;
      }

      id = R.id.passengerInfo;
      LinearLayout passengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfo == null) {
        break missingId;
      }

      id = R.id.passengerName;
      CustomTextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.requestsContainer;
      LinearLayout requestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestsContainer == null) {
        break missingId;
      }

      return new PassengerWithSsrViewBinding((ConstraintLayout) rootView, button, buttonDrawable,
          buttonText, infantName, passengerInfo, passengerName, requestsContainer);
    }
    // getResourceName turns the numeric id into its qualified package:id/entry name, so the
    // message shows, for example, a name ending in ":id/requestsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
