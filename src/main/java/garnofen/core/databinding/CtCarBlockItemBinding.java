/*
 * Binds the card layout for one car block. inflate inflates the layout resource without attaching
 * it, optionally adds it to the parent, and then passes the root to bind. bind finds the single
 * CarBlockViewFull child and wraps it, together with the card root, in an immutable holder.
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
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent is used only to build layout params and the
    // view is added only by the explicit addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.ct_car_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type fails
      // here with ClassCastException.
      return new CtCarBlockItemBinding((MaterialCardView) rootView, viewCarBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
