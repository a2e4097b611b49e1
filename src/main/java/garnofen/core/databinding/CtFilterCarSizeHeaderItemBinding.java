/*
 * Binds the ct_filter_car_size_header_item layout, a ConstraintLayout root with a title and a
 * clear control, both TextViews, to typed fields. inflate creates the tree and hands its root to
 * bind. bind finds the title, then the clear control, and constructs the binding, or throws naming
 * the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtFilterCarSizeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carSizeTitle;

  @NonNull
  public final TextView clearButton;

  private CtFilterCarSizeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carSizeTitle, @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.carSizeTitle = carSizeTitle;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.ct_filter_car_size_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.carSizeTitle;
      TextView carSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSizeTitle == null) {
        break missingId;
      }

      id = R.id.clearButton;
      // Declared and cast as TextView, so the field exposes TextView methods even though the id
      // names a button.
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new CtFilterCarSizeHeaderItemBinding((ConstraintLayout) rootView, carSizeTitle,
          clearButton);
    }
    // If both views are missing, the message names carSizeTitle, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
