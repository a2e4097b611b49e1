/*
 * Binds the ct_filter_car_size_footer_item layout, a ConstraintLayout root with two
 * MaterialButtons for collapse and expand, to typed fields. inflate creates the tree and passes
 * its root to bind. bind finds the collapse button, then the expand button, and builds the
 * binding, or throws naming the first missing id.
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

public final class CtFilterCarSizeFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton collapseButton;

  @NonNull
  public final MaterialButton expandButton;

  private CtFilterCarSizeFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton collapseButton, @NonNull MaterialButton expandButton) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when requested, attaching happens
    // just below.
    View root = inflater.inflate(R.layout.ct_filter_car_size_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.collapseButton;
      // The result is cast to MaterialButton at this assignment; a view of another class with this
      // id throws ClassCastException instead of the missing-view message.
      MaterialButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.expandButton;
      MaterialButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new CtFilterCarSizeFooterItemBinding((ConstraintLayout) rootView, collapseButton,
          expandButton);
    }
    // For example, a layout lacking only expandButton passes the first check and fails here with
    // the name of R.id.expandButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
