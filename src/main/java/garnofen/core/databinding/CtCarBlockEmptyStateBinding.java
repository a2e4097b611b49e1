/*
 * Gives code typed access to the views of the ct_car_block_empty_state layout: a MaterialCardView
 * root, a MaterialButton, an ImageView and five TextViews. inflate builds the tree and hands it to
 * bind. bind finds each view once by id and returns a binding with all fields set, or throws
 * naming the first view it could not find.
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

public final class CtCarBlockEmptyStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton editSearchButton;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final ImageView finderImage;

  /**
   * Same object as the root: bind takes it by cast, so noResultsCard and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final MaterialCardView noResultsCard;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs a binding, after its checks pass.
   */
  private CtCarBlockEmptyStateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView datesText, @NonNull TextView descriptionText,
      @NonNull MaterialButton editSearchButton, @NonNull TextView filtersText,
      @NonNull ImageView finderImage, @NonNull MaterialCardView noResultsCard,
      @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.datesText = datesText;
    this.descriptionText = descriptionText;
    this.editSearchButton = editSearchButton;
    this.filtersText = filtersText;
    this.finderImage = finderImage;
    this.noResultsCard = noResultsCard;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToParent true calls addView on it and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; views after it
    // in this order go unchecked.
    missingId: {
      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.editSearchButton;
      // Because the type is inferred, a view with this id that is not a MaterialButton raises
      // ClassCastException instead of the missing-view exception.
      MaterialButton editSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (editSearchButton == null) {
        break missingId;
      }

      id = R.id.filtersText;
      TextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      id = R.id.finderImage;
      ImageView finderImage = ViewBindings.findChildViewById(rootView, id);
      if (finderImage == null) {
        break missingId;
      }

      // Cast after five successful lookups; a root that is not a MaterialCardView then fails with
      // ClassCastException, not a missing-id message.
      MaterialCardView noResultsCard = (MaterialCardView) rootView;

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CtCarBlockEmptyStateBinding((MaterialCardView) rootView, datesText, descriptionText,
          editSearchButton, filtersText, finderImage, noResultsCard, timeText, title);
    }
    // Only a break reaches this. The stored id is turned into its package:type/entry name, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
