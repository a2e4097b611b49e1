/*
 * Binds the landing placeholder layout: a LinearLayout root holding four option containers and
 * thirteen ShimmerFrameLayout placeholders. The placeholders cover location, suppliers, title, and
 * the USP logo, title, icons and texts. Callers either inflate the layout or pass an existing root
 * to bind, which resolves all seventeen children by id and fails fast on the first absent one.
 * CtLandingViewBinding calls this same bind on an included subtree, so a missing child here also
 * surfaces through that caller's bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CtLandingShimmerBinding implements ViewBinding {
  /**
   * Root of the placeholder layout; bind casts the passed view to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four option containers are plain LinearLayouts, unlike the other fields, which are
   * ShimmerFrameLayout placeholders.
   */
  @NonNull
  public final LinearLayout containerOption1;

  @NonNull
  public final LinearLayout containerOption2;

  @NonNull
  public final LinearLayout containerOption3;

  @NonNull
  public final LinearLayout containerOption4;

  @NonNull
  public final ShimmerFrameLayout viewLocation;

  @NonNull
  public final ShimmerFrameLayout viewSuppliers;

  @NonNull
  public final ShimmerFrameLayout viewTitle;

  /**
   * Icon and text placeholders are numbered 1 to 4 in matching pairs, and bind looks up all four
   * icons before any of the texts.
   */
  @NonNull
  public final ShimmerFrameLayout viewUSPIcon1;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon2;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon3;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon4;

  @NonNull
  public final ShimmerFrameLayout viewUSPLogo;

  @NonNull
  public final ShimmerFrameLayout viewUSPText1;

  @NonNull
  public final ShimmerFrameLayout viewUSPText2;

  @NonNull
  public final ShimmerFrameLayout viewUSPText3;

  @NonNull
  public final ShimmerFrameLayout viewUSPText4;

  @NonNull
  public final ShimmerFrameLayout viewUSPTitle;

  /**
   * Takes every view already resolved by bind. Since the constructor is private, instances come
   * only from bind or inflate, whose checks leave no field null.
   */
  private CtLandingShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOption1, @NonNull LinearLayout containerOption2,
      @NonNull LinearLayout containerOption3, @NonNull LinearLayout containerOption4,
      @NonNull ShimmerFrameLayout viewLocation, @NonNull ShimmerFrameLayout viewSuppliers,
      @NonNull ShimmerFrameLayout viewTitle, @NonNull ShimmerFrameLayout viewUSPIcon1,
      @NonNull ShimmerFrameLayout viewUSPIcon2, @NonNull ShimmerFrameLayout viewUSPIcon3,
      @NonNull ShimmerFrameLayout viewUSPIcon4, @NonNull ShimmerFrameLayout viewUSPLogo,
      @NonNull ShimmerFrameLayout viewUSPText1, @NonNull ShimmerFrameLayout viewUSPText2,
      @NonNull ShimmerFrameLayout viewUSPText3, @NonNull ShimmerFrameLayout viewUSPText4,
      @NonNull ShimmerFrameLayout viewUSPTitle) {
    this.rootView = rootView;
    this.containerOption1 = containerOption1;
    this.containerOption2 = containerOption2;
    this.containerOption3 = containerOption3;
    this.containerOption4 = containerOption4;
    this.viewLocation = viewLocation;
    this.viewSuppliers = viewSuppliers;
    this.viewTitle = viewTitle;
    this.viewUSPIcon1 = viewUSPIcon1;
    this.viewUSPIcon2 = viewUSPIcon2;
    this.viewUSPIcon3 = viewUSPIcon3;
    this.viewUSPIcon4 = viewUSPIcon4;
    this.viewUSPLogo = viewUSPLogo;
    this.viewUSPText1 = viewUSPText1;
    this.viewUSPText2 = viewUSPText2;
    this.viewUSPText3 = viewUSPText3;
    this.viewUSPText4 = viewUSPText4;
    this.viewUSPTitle = viewUSPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the inflated root itself, which is what bind needs; with true it
    // would return the parent instead. Attaching is done below via addView.
    View root = inflater.inflate(R.layout.ct_landing_shimmer, parent, false);
    // Calling addView on a null parent fails, so callers must pair a true attachToParent with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Seventeen lookups run in declaration order, and id is reassigned before each so that after a
    // break it names the view that was null. For example, if viewUSPIcon3 is absent, the
    // containers, location, suppliers, title and icons 1 and 2 all pass. id then becomes
    // R.id.viewUSPIcon3 and the message names it.
    missingId: {
      id = R.id.containerOption1;
      LinearLayout containerOption1 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption1 == null) {
        break missingId;
      }

      id = R.id.containerOption2;
      LinearLayout containerOption2 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption2 == null) {
        break missingId;
      }

      id = R.id.containerOption3;
      LinearLayout containerOption3 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption3 == null) {
        break missingId;
      }

      id = R.id.containerOption4;
      LinearLayout containerOption4 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption4 == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      ShimmerFrameLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewSuppliers;
      ShimmerFrameLayout viewSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (viewSuppliers == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ShimmerFrameLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Icons 1 to 4 come before the logo and texts, so when both an icon and a text are missing,
      // the icon is reported.
      id = R.id.viewUSPIcon1;
      ShimmerFrameLayout viewUSPIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPIcon1 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon2;
      ShimmerFrameLayout viewUSPIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPIcon2 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon3;
      ShimmerFrameLayout viewUSPIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPIcon3 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon4;
      ShimmerFrameLayout viewUSPIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPIcon4 == null) {
        break missingId;
      }

      id = R.id.viewUSPLogo;
      ShimmerFrameLayout viewUSPLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPLogo == null) {
        break missingId;
      }

      id = R.id.viewUSPText1;
      ShimmerFrameLayout viewUSPText1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPText1 == null) {
        break missingId;
      }

      id = R.id.viewUSPText2;
      ShimmerFrameLayout viewUSPText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPText2 == null) {
        break missingId;
      }

      id = R.id.viewUSPText3;
      ShimmerFrameLayout viewUSPText3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPText3 == null) {
        break missingId;
      }

      id = R.id.viewUSPText4;
      ShimmerFrameLayout viewUSPText4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPText4 == null) {
        break missingId;
      }

      id = R.id.viewUSPTitle;
      ShimmerFrameLayout viewUSPTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUSPTitle == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above, so the root cast is the only step left
      // that can throw.
      return new CtLandingShimmerBinding((LinearLayout) rootView, containerOption1, containerOption2,
          containerOption3, containerOption4, viewLocation, viewSuppliers, viewTitle, viewUSPIcon1,
          viewUSPIcon2, viewUSPIcon3, viewUSPIcon4, viewUSPLogo, viewUSPText1, viewUSPText2,
          viewUSPText3, viewUSPText4, viewUSPTitle);
    }
    // The exception message carries the full resource name, ending in id/ and the view's name,
    // which points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
