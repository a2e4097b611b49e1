/*
 * Holds typed references to the views of the onboard offers layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build a view tree from
 * R.layout.fragment_onboard_offers and pass its root to bind. bind can also be called on a tree
 * that is already inflated. bind looks up twelve children by id in a fixed order and builds an
 * instance only when every one is found; the root itself must be a NestedScrollView. Every field
 * is final and set once in the private constructor, so an instance does not change after bind
 * returns.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FragmentOnboardOffersBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object that was passed to bind. It is private and reached
   * only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names do not always match their ids: this one is found under
   * R.id.bistroAndBoutiqueCTABtn. When tracing it into the layout, search by the id used in bind.
   */
  @NonNull
  public final Button bistroAndBoutiqueCtaButton;

  @NonNull
  public final RelativeLayout bistroBoutiqueAndVouchersContainer;

  @NonNull
  public final TextView bistroBoutiqueAndVouchersContent;

  @NonNull
  public final TextView bistroBoutiqueAndVouchersHeader;

  @NonNull
  public final ImageView bistroBoutiqueAndVouchersImage;

  @NonNull
  public final Button inFlightVouchersCtaButton;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Button preorderCtaButton;

  @NonNull
  public final RelativeLayout preorderContainer;

  @NonNull
  public final ImageView preorderContainerImage;

  @NonNull
  public final TextView preorderContent;

  @NonNull
  public final TextView preorderHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOnboardOffersBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bistroAndBoutiqueCtaButton,
      @NonNull RelativeLayout bistroBoutiqueAndVouchersContainer,
      @NonNull TextView bistroBoutiqueAndVouchersContent,
      @NonNull TextView bistroBoutiqueAndVouchersHeader,
      @NonNull ImageView bistroBoutiqueAndVouchersImage,
      @NonNull Button inFlightVouchersCtaButton, @NonNull ConstraintLayout mainContainer,
      @NonNull Button preorderCtaButton, @NonNull RelativeLayout preorderContainer,
      @NonNull ImageView preorderContainerImage, @NonNull TextView preorderContent,
      @NonNull TextView preorderHeader) {
    this.rootView = rootView;
    this.bistroAndBoutiqueCtaButton = bistroAndBoutiqueCtaButton;
    this.bistroBoutiqueAndVouchersContainer = bistroBoutiqueAndVouchersContainer;
    this.bistroBoutiqueAndVouchersContent = bistroBoutiqueAndVouchersContent;
    this.bistroBoutiqueAndVouchersHeader = bistroBoutiqueAndVouchersHeader;
    this.bistroBoutiqueAndVouchersImage = bistroBoutiqueAndVouchersImage;
    this.inFlightVouchersCtaButton = inFlightVouchersCtaButton;
    this.mainContainer = mainContainer;
    this.preorderCtaButton = preorderCtaButton;
    this.preorderContainer = preorderContainer;
    this.preorderContainerImage = preorderContainerImage;
    this.preorderContent = preorderContent;
    this.preorderHeader = preorderHeader;
  }

  /**
   * Narrows the interface's return type to NestedScrollView, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root and not parent.
    // parent, when given, only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboard_offers, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardOffersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching. A break out of this block leaves id holding the
    // first view that was not found, while the return inside the block skips the error path
    // entirely.
    missingId: {
      id = R.id.bistroAndBoutiqueCTABtn;
      // findChildViewById searches each direct child of rootView and its descendants, never
      // rootView itself. It returns null rather than throwing when no view has the id. A view of
      // the wrong class fails the assignment with ClassCastException.
      Button bistroAndBoutiqueCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (bistroAndBoutiqueCtaButton == null) {
        break missingId;
      }

      id = R.id.bistroBoutiqueAndVouchersContainer;
      RelativeLayout bistroBoutiqueAndVouchersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bistroBoutiqueAndVouchersContainer == null) {
        break missingId;
      }

      id = R.id.bistroBoutiqueAndVouchersContainerContent;
      TextView bistroBoutiqueAndVouchersContent = ViewBindings.findChildViewById(rootView, id);
      if (bistroBoutiqueAndVouchersContent == null) {
        break missingId;
      }

      id = R.id.bistroBoutiqueAndVouchersContainerHeader;
      TextView bistroBoutiqueAndVouchersHeader = ViewBindings.findChildViewById(rootView, id);
      if (bistroBoutiqueAndVouchersHeader == null) {
        break missingId;
      }

      id = R.id.bistroBoutiqueAndVouchersContainerImage;
      ImageView bistroBoutiqueAndVouchersImage = ViewBindings.findChildViewById(rootView, id);
      if (bistroBoutiqueAndVouchersImage == null) {
        break missingId;
      }

      id = R.id.inFlightVouchersCTABtn;
      Button inFlightVouchersCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (inFlightVouchersCtaButton == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.preorderCTABtn;
      Button preorderCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (preorderCtaButton == null) {
        break missingId;
      }

      id = R.id.preorderContainer;
      RelativeLayout preorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (preorderContainer == null) {
        break missingId;
      }

      id = R.id.preorderContainerImage;
      ImageView preorderContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (preorderContainerImage == null) {
        break missingId;
      }

      id = R.id.preorderContent;
      TextView preorderContent = ViewBindings.findChildViewById(rootView, id);
      if (preorderContent == null) {
        break missingId;
      }

      id = R.id.preorderHeader;
      TextView preorderHeader = ViewBindings.findChildViewById(rootView, id);
      if (preorderHeader == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root that is not a NestedScrollView
      // then fails with ClassCastException instead of the missing-view error.
      return new FragmentOnboardOffersBinding((NestedScrollView) rootView, bistroAndBoutiqueCtaButton,
          bistroBoutiqueAndVouchersContainer, bistroBoutiqueAndVouchersContent,
          bistroBoutiqueAndVouchersHeader, bistroBoutiqueAndVouchersImage,
          inFlightVouchersCtaButton, mainContainer, preorderCtaButton, preorderContainer,
          preorderContainerImage, preorderContent, preorderHeader);
    }
    // Example: if every view through mainContainer is found but R.id.preorderCTABtn is absent, id
    // still holds that value here and the message carries its full resource name. Later ids such
    // as preorderHeader are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
