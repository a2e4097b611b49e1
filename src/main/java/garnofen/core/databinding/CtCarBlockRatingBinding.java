/*
 * Holds direct references to the three child views of the rating-block layout: a star rating bar,
 * a supplier logo image and a supplier rating text under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind either builds the
 * holder with every field set or throws an exception naming the first id it did not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCarBlockRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView supplierRating;

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater is told not to attach, so it
   * returns the layout's own root for bind, which is then added to parent by hand.
   */
  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCarBlockRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar starRating,
      @NonNull ImageView supplierLogo, @NonNull TextView supplierRating) {
    this.rootView = rootView;
    this.starRating = starRating;
    this.supplierLogo = supplierLogo;
    this.supplierRating = supplierRating;
  }

  @NonNull
  public static CtCarBlockRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.supplierLogo;
      ImageView supplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (supplierLogo == null) {
        break missingId;
      }

      id = R.id.supplierRating;
      TextView supplierRating = ViewBindings.findChildViewById(rootView, id);
      if (supplierRating == null) {
        break missingId;
      }

      return new CtCarBlockRatingBinding((LinearLayout) rootView, starRating, supplierLogo,
          supplierRating);
    }
    // id still holds the last id assigned, so the message names the first missing view. For
    // example, if starRating is found but supplierLogo is not, the block breaks with id set to
    // R.id.supplierLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
