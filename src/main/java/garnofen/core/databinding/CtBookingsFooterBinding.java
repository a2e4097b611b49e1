/*
 * Binds the ct_bookings_footer layout, a FrameLayout root holding one required MaterialButton,
 * btnCollapseExpand. Both inflate methods delegate to bind, which either returns a binding with
 * that button set or throws a NullPointerException naming its id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtBookingsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCollapseExpand;

  private CtBookingsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCollapseExpand) {
    this.rootView = rootView;
    this.btnCollapseExpand = btnCollapseExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand after inflating, so the inflated FrameLayout, not the parent,
    // reaches bind. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ct_bookings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCollapseExpand;
      MaterialButton btnCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpand == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CtBookingsFooterBinding((FrameLayout) rootView, btnCollapseExpand);
    }
    // Reached only through the break above, when id still holds R.id.btnCollapseExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
