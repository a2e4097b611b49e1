/*
 * Binds a pinned car block item: a LinearLayout root that contains border frames, a
 * preferred-supplier header text and the CarBlockViewFull showing the car. inflate inflates the
 * layout unattached and defers to bind. bind looks up five children in order and builds the holder
 * only when all are present; otherwise it throws with the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

public final class CtCarBlockPinnedItemBinding implements ViewBinding {
  /**
   * Private, typed as LinearLayout and returned by getRoot; the cast in bind fixes this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardBorder;

  @NonNull
  public final TextView preferredSupplierHeader;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final FrameLayout topRightBorder;

  /**
   * Uses the same id as the single child of the plain car block item, so code that drives
   * CarBlockViewFull can take it from either binding.
   */
  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockPinnedItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardBorder, @NonNull TextView preferredSupplierHeader,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull FrameLayout topRightBorder,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.preferredSupplierHeader = preferredSupplierHeader;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_car_block_pinned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The id variable is updated before every lookup. If cardBorder exists but topRightBorder
      // does not, id still holds R.id.topRightBorder when the break happens, and the message names
      // it.
      id = R.id.cardBorder;
      FrameLayout cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.preferredSupplierHeader;
      TextView preferredSupplierHeader = ViewBindings.findChildViewById(rootView, id);
      if (preferredSupplierHeader == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = ViewBindings.findChildViewById(rootView, id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      FrameLayout topRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (topRightBorder == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      return new CtCarBlockPinnedItemBinding((LinearLayout) rootView, cardBorder,
          preferredSupplierHeader, topNoStrokeBorder, topRightBorder, viewCarBlock);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id does not resolve in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
