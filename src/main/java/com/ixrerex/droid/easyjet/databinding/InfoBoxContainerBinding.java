/*
 * Binds the info box container layout by inflating it straight into a caller-supplied parent and
 * then resolving its six views from that parent. The parent itself becomes the binding's root, so
 * there is no detached inflate and no attach flag. bind looks the views up by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class InfoBoxContainerBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with. Through inflate this is the caller's parent, not a
   * view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final AccordionView infoBoxAccordionContainer;

  @NonNull
  public final FrameLayout infoBoxFirstItem;

  @NonNull
  public final LinearLayout infoBoxItemsAccordionContainer;

  @NonNull
  public final CustomTextView infoBoxTitle;

  @NonNull
  public final CustomTextView infoBoxViewAllButton;

  private InfoBoxContainerBinding(@NonNull View rootView, @NonNull CardView cardViewContainer,
      @NonNull AccordionView infoBoxAccordionContainer, @NonNull FrameLayout infoBoxFirstItem,
      @NonNull LinearLayout infoBoxItemsAccordionContainer, @NonNull CustomTextView infoBoxTitle,
      @NonNull CustomTextView infoBoxViewAllButton) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.infoBoxAccordionContainer = infoBoxAccordionContainer;
    this.infoBoxFirstItem = infoBoxFirstItem;
    this.infoBoxItemsAccordionContainer = infoBoxItemsAccordionContainer;
    this.infoBoxTitle = infoBoxTitle;
    this.infoBoxViewAllButton = infoBoxViewAllButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time. This check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // discarded because the lookups below start from parent itself.
    inflater.inflate(R.layout.info_box_container, parent);
    return bind(parent);
  }

  /**
   * Can be called directly on any view that already contains these ids. The root is stored without
   * a cast, so any View type is accepted as the root.
   */
  @NonNull
  public static InfoBoxContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.infoBoxAccordionContainer;
      AccordionView infoBoxAccordionContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxAccordionContainer == null) {
        break missingId;
      }

      id = R.id.infoBoxFirstItem;
      FrameLayout infoBoxFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxFirstItem == null) {
        break missingId;
      }

      id = R.id.infoBoxItemsAccordionContainer;
      LinearLayout infoBoxItemsAccordionContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxItemsAccordionContainer == null) {
        break missingId;
      }

      id = R.id.infoBoxTitle;
      CustomTextView infoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      id = R.id.infoBoxViewAllButton;
      CustomTextView infoBoxViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxViewAllButton == null) {
        break missingId;
      }

      return new InfoBoxContainerBinding(rootView, cardViewContainer, infoBoxAccordionContainer,
          infoBoxFirstItem, infoBoxItemsAccordionContainer, infoBoxTitle, infoBoxViewAllButton);
    }
    // Only the first missing id is reported: if cardViewContainer is absent, id is
    // R.id.cardViewContainer and the five later lookups never run. getResourceName turns the
    // numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
