/*
 * Binds the ct_priority_message_view layout. Its MaterialCardView root is exposed both through
 * getRoot and as emergencyBannerView, and it contains one required TextView, bannerText. bind
 * looks that text up first and then casts the root. A missing bannerText raises a
 * NullPointerException naming its id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtPriorityMessageViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bannerText;

  /**
   * Not a separate child: bind fills it from the root, so it is the same card as rootView.
   */
  @NonNull
  public final MaterialCardView emergencyBannerView;

  private CtPriorityMessageViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bannerText, @NonNull MaterialCardView emergencyBannerView) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.emergencyBannerView = emergencyBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPriorityMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPriorityMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_priority_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPriorityMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView bannerText;
      id = R.id.bannerText;
      // Searched below the card only; if this lookup fails, the root is never cast.
      bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // Cast after the text lookup, so a missing bannerText is reported before any wrong root type
      // would show up as a ClassCastException.
      MaterialCardView emergencyBannerView = (MaterialCardView) rootView;

      // rootView and emergencyBannerView end up as one object.
      return new CtPriorityMessageViewBinding((MaterialCardView) rootView, bannerText, emergencyBannerView);
    }
    // Only bannerText's lookup can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
