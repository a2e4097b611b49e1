/*
 * Binds the information popup layout: a large icon, a scrolling container, a dismiss text view and
 * four information items inside an items container. inflate creates the layout and passes its root
 * to bind, which resolves nine child views by id one at a time. The holder is created only when
 * all nine are found. The first id that cannot be found stops the lookups and is reported by name
 * in a NullPointerException. Some fields carry names that differ from their ids, so searching the
 * layout by field name will not always find the view.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.PopupInformationItem;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ArInformationPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arBagSizerLargeIcon;

  /**
   * Looked up under the id arBagSizerPopupContainer, not popupContainer.
   */
  @NonNull
  public final ConstraintLayout popupContainer;

  /**
   * Looked up under the id arBagSizerPopupScrollView.
   */
  @NonNull
  public final NestedScrollView popupScrollView;

  /**
   * Looked up under the id gotItCTA; its type is a text view even though the field is called a
   * button.
   */
  @NonNull
  public final CustomTextView gotItButton;

  @NonNull
  public final LinearLayout informationPopupItemsContainer;

  /**
   * The four items are separate fields rather than a list, so code that walks them must name each
   * one.
   */
  @NonNull
  public final PopupInformationItem popupInformationItemFour;

  @NonNull
  public final PopupInformationItem popupInformationItemOne;

  @NonNull
  public final PopupInformationItem popupInformationItemThree;

  @NonNull
  public final PopupInformationItem popupInformationItemTwo;

  /**
   * Private; only bind calls it, after every reference has been checked for null.
   */
  private ArInformationPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arBagSizerLargeIcon, @NonNull ConstraintLayout popupContainer,
      @NonNull NestedScrollView popupScrollView, @NonNull CustomTextView gotItButton,
      @NonNull LinearLayout informationPopupItemsContainer,
      @NonNull PopupInformationItem popupInformationItemFour,
      @NonNull PopupInformationItem popupInformationItemOne,
      @NonNull PopupInformationItem popupInformationItemThree,
      @NonNull PopupInformationItem popupInformationItemTwo) {
    this.rootView = rootView;
    this.arBagSizerLargeIcon = arBagSizerLargeIcon;
    this.popupContainer = popupContainer;
    this.popupScrollView = popupScrollView;
    this.gotItButton = gotItButton;
    this.informationPopupItemsContainer = informationPopupItemsContainer;
    this.popupInformationItemFour = popupInformationItemFour;
    this.popupInformationItemOne = popupInformationItemOne;
    this.popupInformationItemThree = popupInformationItemThree;
    this.popupInformationItemTwo = popupInformationItemTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArInformationPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself is always told not to attach, so the returned root is the popup layout and
   * not the parent. When attachToParent is true the parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static ArInformationPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_information_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArInformationPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the failing id. Reaching the return
    // at the end means all nine views were found.
    missingId: {
      id = R.id.arBagSizerLargeIcon;
      ImageView arBagSizerLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (arBagSizerLargeIcon == null) {
        break missingId;
      }

      id = R.id.arBagSizerPopupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.arBagSizerPopupScrollView;
      NestedScrollView popupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (popupScrollView == null) {
        break missingId;
      }

      id = R.id.gotItCTA;
      CustomTextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.informationPopupItemsContainer;
      LinearLayout informationPopupItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationPopupItemsContainer == null) {
        break missingId;
      }

      // Items are resolved in the order Four, One, Three, Two, so if One and Three are both absent
      // the error names popupInformationItemOne.
      id = R.id.popupInformationItemFour;
      PopupInformationItem popupInformationItemFour = ViewBindings.findChildViewById(rootView, id);
      if (popupInformationItemFour == null) {
        break missingId;
      }

      id = R.id.popupInformationItemOne;
      PopupInformationItem popupInformationItemOne = ViewBindings.findChildViewById(rootView, id);
      if (popupInformationItemOne == null) {
        break missingId;
      }

      id = R.id.popupInformationItemThree;
      PopupInformationItem popupInformationItemThree = ViewBindings.findChildViewById(rootView, id);
      if (popupInformationItemThree == null) {
        break missingId;
      }

      id = R.id.popupInformationItemTwo;
      PopupInformationItem popupInformationItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (popupInformationItemTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new ArInformationPopupViewBinding((LinearLayout) rootView, arBagSizerLargeIcon,
          popupContainer, popupScrollView, gotItButton, informationPopupItemsContainer,
          popupInformationItemFour, popupInformationItemOne, popupInformationItemThree,
          popupInformationItemTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
