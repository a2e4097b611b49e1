/*
 * Gives typed access to the ct_supplier_benefits_banner layout, whose root is a MaterialCardView
 * holding a MaterialButton, a logo ImageView and title and message TextViews. inflate builds the
 * card and hands it to bind; bind resolves the four children by id, stops at the first that is
 * missing, and otherwise stores them with the card in final fields. getRoot returns the card typed
 * as MaterialCardView, so callers can use card methods without casting.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtSupplierBenefitsBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSupplierBannerApplyNow;

  @NonNull
  public final ImageView imgSupplierBannerLogo;

  @NonNull
  public final TextView txtSupplierBannerMessage;

  @NonNull
  public final TextView txtSupplierBannerTitle;

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is inflated with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the card itself, as bind needs; the parent is attached to
    // only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSupplierBenefitsBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSupplierBannerApplyNow, @NonNull ImageView imgSupplierBannerLogo,
      @NonNull TextView txtSupplierBannerMessage, @NonNull TextView txtSupplierBannerTitle) {
    this.rootView = rootView;
    this.btnSupplierBannerApplyNow = btnSupplierBannerApplyNow;
    this.imgSupplierBannerLogo = imgSupplierBannerLogo;
    this.txtSupplierBannerMessage = txtSupplierBannerMessage;
    this.txtSupplierBannerTitle = txtSupplierBannerTitle;
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run button, logo, message, title; if the button and title are both missing, only
      // the button's id reaches the error.
      id = R.id.btnSupplierBannerApplyNow;
      MaterialButton btnSupplierBannerApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBannerApplyNow == null) {
        break missingId;
      }

      id = R.id.imgSupplierBannerLogo;
      ImageView imgSupplierBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBannerLogo == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerMessage;
      TextView txtSupplierBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerMessage == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerTitle;
      TextView txtSupplierBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new CtSupplierBenefitsBannerBinding((MaterialCardView) rootView,
          btnSupplierBannerApplyNow, imgSupplierBannerLogo, txtSupplierBannerMessage,
          txtSupplierBannerTitle);
    }
    // getResourceName renders the failed id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
