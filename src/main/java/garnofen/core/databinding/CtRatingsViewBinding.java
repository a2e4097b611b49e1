/*
 * Binds the ct_ratings_view layout, rooted in a ConstraintLayout, to six typed fields: a Barrier,
 * a RecyclerView, an ImageView and three TextViews. inflate builds the tree and passes it to bind,
 * which looks up each child in a fixed order and stops at the first one that is absent. The
 * private constructor runs only when all six are found, so every field of a returned binding is
 * set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtRatingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a constraint helper, but it is looked up by id like any other child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView ratingsRecyclerView;

  @NonNull
  public final ImageView supplierLogoRating;

  @NonNull
  public final TextView supplierRatingTv;

  @NonNull
  public final TextView supplierScoreReviews;

  @NonNull
  public final TextView waitingTimeTv;

  @NonNull
  public static CtRatingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtRatingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets parent shape the
    // layout params while keeping attachment a separate step; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.ct_ratings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtRatingsViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView ratingsRecyclerView, @NonNull ImageView supplierLogoRating,
      @NonNull TextView supplierRatingTv, @NonNull TextView supplierScoreReviews,
      @NonNull TextView waitingTimeTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ratingsRecyclerView = ratingsRecyclerView;
    this.supplierLogoRating = supplierLogoRating;
    this.supplierRatingTv = supplierRatingTv;
    this.supplierScoreReviews = supplierScoreReviews;
    this.waitingTimeTv = waitingTimeTv;
  }

  @NonNull
  public static CtRatingsViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view. If
    // both supplierRatingTv and waitingTimeTv were absent, only supplierRatingTv would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ratingsRecyclerView;
      RecyclerView ratingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.supplierLogoRating;
      ImageView supplierLogoRating = ViewBindings.findChildViewById(rootView, id);
      if (supplierLogoRating == null) {
        break missingId;
      }

      id = R.id.supplierRatingTv;
      TextView supplierRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingTv == null) {
        break missingId;
      }

      id = R.id.supplierScoreReviews;
      TextView supplierScoreReviews = ViewBindings.findChildViewById(rootView, id);
      if (supplierScoreReviews == null) {
        break missingId;
      }

      id = R.id.waitingTimeTv;
      TextView waitingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeTv == null) {
        break missingId;
      }

      return new CtRatingsViewBinding((ConstraintLayout) rootView, barrier, ratingsRecyclerView,
          supplierLogoRating, supplierRatingTv, supplierScoreReviews, waitingTimeTv);
    }
    // getResourceName yields a name of the form package:id/waitingTimeTv, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
