/*
 * Binds the supplier logo row, a LinearLayout root with one required ImageView, either by
 * inflating the layout or through bind on an existing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtLandingSupplierLogosViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding exposes; bind requires it and throws, naming its id, if it is
   * absent.
   */
  @NonNull
  public final ImageView imgLandingSupplierLogo;

  private CtLandingSupplierLogosViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLandingSupplierLogo) {
    this.rootView = rootView;
    this.imgLandingSupplierLogo = imgLandingSupplierLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_supplier_logos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSupplierLogosViewBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: the check throws inline and
    // otherwise falls through to construction.
    int id = R.id.imgLandingSupplierLogo;
    ImageView imgLandingSupplierLogo = ViewBindings.findChildViewById(rootView, id);
    if (imgLandingSupplierLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout, even when the logo was found.
    return new CtLandingSupplierLogosViewBinding((LinearLayout) rootView, imgLandingSupplierLogo);
  }
}
