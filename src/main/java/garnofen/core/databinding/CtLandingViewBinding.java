/*
 * Binds the top landing screen: a LinearLayout holding a search toolbar, a fragment container for
 * the loyalty banner, and two included sub-layouts wrapped in their own bindings. bind finds each
 * included root by id and hands it to that layout's bind, so the nested bindings are complete
 * before this one is built. A missing view, here or inside the shimmer include, aborts with a
 * NullPointerException naming it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtLandingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included recycle layout, built from the view found at
   * R.id.landingRecycleView.
   */
  @NonNull
  public final CtLandingRecycleViewBinding landingRecycleView;

  @NonNull
  public final CtLandingShimmerBinding landingShimmer;

  /**
   * Exposed as a container only; this binding does not add a fragment to it.
   */
  @NonNull
  public final FragmentContainerView loyaltyAccountBanner;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private CtLandingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CtLandingRecycleViewBinding landingRecycleView,
      @NonNull CtLandingShimmerBinding landingShimmer,
      @NonNull FragmentContainerView loyaltyAccountBanner,
      @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.landingRecycleView = landingRecycleView;
    this.landingShimmer = landingShimmer;
    this.loyaltyAccountBanner = loyaltyAccountBanner;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_landing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.landingRecycleView;
      // Looked up as a plain View; the typed wrapper comes from the nested bind in the next step.
      View landingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (landingRecycleView == null) {
        break missingId;
      }
      CtLandingRecycleViewBinding binding_landingRecycleView = CtLandingRecycleViewBinding.bind(landingRecycleView);

      id = R.id.landingShimmer;
      View landingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (landingShimmer == null) {
        break missingId;
      }
      // Exceptions from CtLandingShimmerBinding.bind are not caught. A missing placeholder throws
      // from there with its own id, before the banner and toolbar are checked.
      CtLandingShimmerBinding binding_landingShimmer = CtLandingShimmerBinding.bind(landingShimmer);

      // The resource id is snake_case while the field is camelCase, so the lookup must use
      // R.id.loyalty_account_banner.
      id = R.id.loyalty_account_banner;
      FragmentContainerView loyaltyAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountBanner == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      return new CtLandingViewBinding((LinearLayout) rootView, binding_landingRecycleView,
          binding_landingShimmer, loyaltyAccountBanner, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
