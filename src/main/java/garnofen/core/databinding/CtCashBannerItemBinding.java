/*
 * Gives typed access to the views of the ct_cash_banner_item layout: a MaterialCardView root
 * holding a logo image and a text view. Callers either use inflate, which always finishes by
 * calling bind, or call bind on a view that was already inflated. bind looks up both children by
 * id and builds a holder whose fields are set once, or it throws an error naming the first id it
 * could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCashBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView partnerCashLogoIv;

  @NonNull
  public final TextView partnerCashTextTv;

  @NonNull
  public static CtCashBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCashBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attach false, so the parent only supplies layout params.
    // Attaching is done by hand below, so when attachToParent is true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.ct_cash_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCashBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView partnerCashLogoIv, @NonNull TextView partnerCashTextTv) {
    this.rootView = rootView;
    this.partnerCashLogoIv = partnerCashLogoIv;
    this.partnerCashTextTv = partnerCashTextTv;
  }

  @NonNull
  public static CtCashBannerItemBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.partnerCashLogoIv;
      // Children are checked in field order. If both are absent, the loop stops here and the error
      // names partnerCashLogoIv, never partnerCashTextTv.
      ImageView partnerCashLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (partnerCashLogoIv == null) {
        break missingId;
      }

      id = R.id.partnerCashTextTv;
      TextView partnerCashTextTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerCashTextTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView. Any other root type throws
      // ClassCastException here, after both children were found.
      return new CtCashBannerItemBinding((MaterialCardView) rootView, partnerCashLogoIv,
          partnerCashTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
