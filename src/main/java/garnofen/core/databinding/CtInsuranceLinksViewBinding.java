/*
 * Binds the ct_insurance_links_view layout, rooted at a ConstraintLayout with two link buttons and
 * three border views, into final fields. Its flow matches the other bindings here: inflate always
 * hands its root to bind, and bind either returns a fully filled object or throws, naming the
 * first missing child. Unlike CtInsuranceLinksBinding, it has a topBorder, and its buttons are
 * primaryLinkText and secondaryLinkText rather than ipidLink and moreInfoLink.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceLinksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton primaryLinkText;

  @NonNull
  public final MaterialButton secondaryLinkText;

  @NonNull
  public final View topBorder;

  /**
   * Private; every field is final and set once here, and only bind calls this.
   */
  private CtInsuranceLinksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull View middleBorder,
      @NonNull MaterialButton primaryLinkText, @NonNull MaterialButton secondaryLinkText,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.middleBorder = middleBorder;
    this.primaryLinkText = primaryLinkText;
    this.secondaryLinkText = secondaryLinkText;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is given; the parent lends
    // only layout parameters.
    View root = inflater.inflate(R.layout.ct_insurance_links_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if a null parent comes with attachToParent set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from bottomBorder to topBorder. If any lookup returns null, the
    // code leaves the block, and the id that failed is turned into the exception message.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.primaryLinkText;
      MaterialButton primaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (primaryLinkText == null) {
        break missingId;
      }

      id = R.id.secondaryLinkText;
      MaterialButton secondaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLinkText == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast happens only
      // after all five children are found.
      return new CtInsuranceLinksViewBinding((ConstraintLayout) rootView, bottomBorder,
          middleBorder, primaryLinkText, secondaryLinkText, topBorder);
    }
    // Builds a message from the full resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
