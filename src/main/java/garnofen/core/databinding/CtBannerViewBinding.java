/*
 * Binds the ct_banner_view layout, a LinearLayout root with one ImageView and one TextView.
 * inflate builds the view tree without letting the inflater attach it, then passes the root to
 * bind. bind fetches both children by ID and fails with the name of the first one missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView bannerTv;

  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A null
    // parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ct_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtBannerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerIv,
      @NonNull TextView bannerTv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerTv = bannerTv;
  }

  @NonNull
  public static CtBannerViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found. For
    // example, it holds bannerTv when only the image is present.
    int id;
    missingId: {
      id = R.id.bannerIv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerTv;
      TextView bannerTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTv == null) {
        break missingId;
      }

      return new CtBannerViewBinding((LinearLayout) rootView, bannerIv, bannerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
