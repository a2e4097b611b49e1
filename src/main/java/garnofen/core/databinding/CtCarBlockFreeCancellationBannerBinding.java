/*
 * Gives code typed access to the ct_car_block_free_cancellation_banner layout, a MaterialCardView
 * root holding one TextView; with a single lookup, bind throws at once rather than using a labeled
 * block.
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

public final class CtCarBlockFreeCancellationBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root itself, taken by cast in bind, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView cancellationSalesBanner;

  @NonNull
  public final TextView freeCancellationText;

  private CtCarBlockFreeCancellationBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cancellationSalesBanner, @NonNull TextView freeCancellationText) {
    this.rootView = rootView;
    this.cancellationSalesBanner = cancellationSalesBanner;
    this.freeCancellationText = freeCancellationText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_free_cancellation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type gives ClassCastException
    // even if the text view exists.
    MaterialCardView cancellationSalesBanner = (MaterialCardView) rootView;

    int id = R.id.freeCancellationText;
    TextView freeCancellationText = ViewBindings.findChildViewById(rootView, id);
    // The message carries the resource name of the id, in package:type/entry form.
    if (freeCancellationText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CtCarBlockFreeCancellationBannerBinding((MaterialCardView) rootView,
        cancellationSalesBanner, freeCancellationText);
  }
}
