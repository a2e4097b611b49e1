/*
 * Binds the shimmer placeholder card. inflate builds the layout and delegates to bind, which looks
 * up nine ShimmerFrameLayout children in a fixed order and stores them with the card root in final
 * fields. All lookups share the single id variable, so when a child is absent the labeled block
 * exits and the error reports that child's resource name. No state is kept between calls; each
 * bind returns a new holder over the views it is given.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockItemShimmerBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, whose return type narrows the
   * interface's View to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShimmerFrameLayout view;

  @NonNull
  public final ShimmerFrameLayout view2;

  @NonNull
  public final ShimmerFrameLayout view3;

  @NonNull
  public final ShimmerFrameLayout view4;

  @NonNull
  public final ShimmerFrameLayout view5;

  @NonNull
  public final ShimmerFrameLayout view6;

  @NonNull
  public final ShimmerFrameLayout view7;

  @NonNull
  public final ShimmerFrameLayout view8;

  @NonNull
  public final ShimmerFrameLayout view9;

  private CtCarBlockItemShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout view, @NonNull ShimmerFrameLayout view2,
      @NonNull ShimmerFrameLayout view3, @NonNull ShimmerFrameLayout view4,
      @NonNull ShimmerFrameLayout view5, @NonNull ShimmerFrameLayout view6,
      @NonNull ShimmerFrameLayout view7, @NonNull ShimmerFrameLayout view8,
      @NonNull ShimmerFrameLayout view9) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView, while passing parent still lets the
    // inflater build layout params for it. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.ct_car_block_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run from view through view9 in order and stop at the first break. If both view2 and
    // view5 are missing, the error names view2.
    missingId: {
      id = R.id.view;
      ShimmerFrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerFrameLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerFrameLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerFrameLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ShimmerFrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ShimmerFrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      ShimmerFrameLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      ShimmerFrameLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      ShimmerFrameLayout view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed; the nine children are passed
      // in the constructor's declared order.
      return new CtCarBlockItemShimmerBinding((MaterialCardView) rootView, view, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
