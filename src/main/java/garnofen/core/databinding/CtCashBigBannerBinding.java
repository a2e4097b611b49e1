/*
 * Gives typed access to the ct_cash_big_banner layout: a MaterialCardView root with two
 * confirmation text views and a logo image. inflate builds the view tree and hands it to bind, or
 * callers pass an existing root to bind directly. bind resolves the three children in a fixed
 * order and returns an immutable holder. If one is absent, bind throws NullPointerException with
 * that child's resource name.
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

public final class CtCashBigBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cashWidgetConfirmationText1;

  @NonNull
  public final TextView cashWidgetConfirmationText2;

  @NonNull
  public final ImageView cashWidgetLogoImage;

  @NonNull
  public static CtCashBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCashBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets its layout params apply to the new root.
    // Attaching is left to the addView call, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ct_cash_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCashBigBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cashWidgetConfirmationText1, @NonNull TextView cashWidgetConfirmationText2,
      @NonNull ImageView cashWidgetLogoImage) {
    this.rootView = rootView;
    this.cashWidgetConfirmationText1 = cashWidgetConfirmationText1;
    this.cashWidgetConfirmationText2 = cashWidgetConfirmationText2;
    this.cashWidgetLogoImage = cashWidgetLogoImage;
  }

  @NonNull
  public static CtCashBigBannerBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cashWidgetConfirmationText1;
      // Lookups run text1, text2, then the logo, and the first null ends the block so later ids
      // are never searched. For example, if only the logo is missing, id still holds
      // R.id.cashWidgetLogoImage when the message is built.
      TextView cashWidgetConfirmationText1 = ViewBindings.findChildViewById(rootView, id);
      if (cashWidgetConfirmationText1 == null) {
        break missingId;
      }

      id = R.id.cashWidgetConfirmationText2;
      TextView cashWidgetConfirmationText2 = ViewBindings.findChildViewById(rootView, id);
      if (cashWidgetConfirmationText2 == null) {
        break missingId;
      }

      id = R.id.cashWidgetLogoImage;
      ImageView cashWidgetLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cashWidgetLogoImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must really be a MaterialCardView,
      // or the cast throws ClassCastException.
      return new CtCashBigBannerBinding((MaterialCardView) rootView, cashWidgetConfirmationText1,
          cashWidgetConfirmationText2, cashWidgetLogoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
