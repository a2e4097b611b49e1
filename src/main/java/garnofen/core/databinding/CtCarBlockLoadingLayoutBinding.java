/*
 * Binds the loading layout that stacks three shimmer cards. bind finds item1, item2 and item3
 * under the LinearLayout root and binds each at once through CtCarBlockItemShimmerBinding.bind, so
 * the whole placeholder tree is resolved in one call. A failure can come from this level, when an
 * item is absent, or from the nested bind, when a card lacks one of its nine shimmer views. In the
 * second case the nested error names the inner id.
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

public final class CtCarBlockLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtCarBlockItemShimmerBinding item1;

  @NonNull
  public final CtCarBlockItemShimmerBinding item2;

  @NonNull
  public final CtCarBlockItemShimmerBinding item3;

  /**
   * Refers to the same object as rootView, since the root itself carries this id.
   */
  @NonNull
  public final LinearLayout shimmerLoading;

  private CtCarBlockLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CtCarBlockItemShimmerBinding item1, @NonNull CtCarBlockItemShimmerBinding item2,
      @NonNull CtCarBlockItemShimmerBinding item3, @NonNull LinearLayout shimmerLoading) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because attaching happens through
    // parent.addView rather than through the inflater.
    View root = inflater.inflate(R.layout.ct_car_block_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each item is bound right after it is found, so a broken item1 throws before item2 and
      // item3 are searched.
      CtCarBlockItemShimmerBinding binding_item1 = CtCarBlockItemShimmerBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      CtCarBlockItemShimmerBinding binding_item2 = CtCarBlockItemShimmerBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      CtCarBlockItemShimmerBinding binding_item3 = CtCarBlockItemShimmerBinding.bind(item3);

      // The root is reused here rather than searched for, because the lookup only scans beneath
      // rootView.
      LinearLayout shimmerLoading = (LinearLayout) rootView;

      return new CtCarBlockLoadingLayoutBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, shimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
