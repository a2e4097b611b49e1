/*
 * Binds the ct_extras_item layout: a MaterialCardView root with an info click area, icon, heading,
 * subheading, free-extras counter, an inner ConstraintLayout and an ExtrasIncrementDecrementView.
 * inflate builds the tree and delegates to bind. bind resolves seven children by id in a fixed
 * order and reuses the root as frontCardOuter. It throws naming the first missing child, or
 * returns a holder whose fields never change.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementView;

import com.google.android.material.card.MaterialCardView;

public final class CtExtrasItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View clickableInfo;

  @NonNull
  public final ImageView extraCardIcon;

  @NonNull
  public final TextView extraHeading;

  @NonNull
  public final TextView extraSubhead;

  @NonNull
  public final TextView freeExtrasCounterTv;

  @NonNull
  public final ConstraintLayout frontCard;

  @NonNull
  public final MaterialCardView frontCardOuter;

  @NonNull
  public final ExtrasIncrementDecrementView incrementDecrementView;

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the parent only supplies layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ct_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor is private, so bind is the only path to an instance. The same root object
   * arrives twice, as rootView and as frontCardOuter.
   */
  private CtExtrasItemBinding(@NonNull MaterialCardView rootView, @NonNull View clickableInfo,
      @NonNull ImageView extraCardIcon, @NonNull TextView extraHeading,
      @NonNull TextView extraSubhead, @NonNull TextView freeExtrasCounterTv,
      @NonNull ConstraintLayout frontCard, @NonNull MaterialCardView frontCardOuter,
      @NonNull ExtrasIncrementDecrementView incrementDecrementView) {
    this.rootView = rootView;
    this.clickableInfo = clickableInfo;
    this.extraCardIcon = extraCardIcon;
    this.extraHeading = extraHeading;
    this.extraSubhead = extraSubhead;
    this.freeExtrasCounterTv = freeExtrasCounterTv;
    this.frontCard = frontCard;
    this.frontCardOuter = frontCardOuter;
    this.incrementDecrementView = incrementDecrementView;
  }

  @NonNull
  public static CtExtrasItemBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clickableInfo;
      // clickableInfo is typed as plain View, so any view type with this id satisfies the lookup.
      // Only its absence fails.
      View clickableInfo = ViewBindings.findChildViewById(rootView, id);
      if (clickableInfo == null) {
        break missingId;
      }

      id = R.id.extra_card_icon;
      ImageView extraCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraCardIcon == null) {
        break missingId;
      }

      id = R.id.extra_heading;
      TextView extraHeading = ViewBindings.findChildViewById(rootView, id);
      if (extraHeading == null) {
        break missingId;
      }

      id = R.id.extra_subhead;
      TextView extraSubhead = ViewBindings.findChildViewById(rootView, id);
      if (extraSubhead == null) {
        break missingId;
      }

      id = R.id.freeExtrasCounterTv;
      TextView freeExtrasCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (freeExtrasCounterTv == null) {
        break missingId;
      }

      id = R.id.frontCard;
      // A view with the frontCard id that is not a ConstraintLayout fails the cast at assignment
      // with ClassCastException. It is not reported as missing.
      ConstraintLayout frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      // frontCardOuter is the root cast, set between two lookups without touching id. If
      // incrementDecrementView is then missing, the message still names incrementDecrementView,
      // not frontCard.
      MaterialCardView frontCardOuter = (MaterialCardView) rootView;

      id = R.id.incrementDecrementView;
      ExtrasIncrementDecrementView incrementDecrementView = ViewBindings.findChildViewById(rootView, id);
      if (incrementDecrementView == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root, passed both as rootView and as frontCardOuter,
      // must be a MaterialCardView.
      return new CtExtrasItemBinding((MaterialCardView) rootView, clickableInfo, extraCardIcon,
          extraHeading, extraSubhead, freeExtrasCounterTv, frontCard, frontCardOuter,
          incrementDecrementView);
    }
    // Reached only by break. id holds whichever of the seven ids was assigned last, and its full
    // resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
