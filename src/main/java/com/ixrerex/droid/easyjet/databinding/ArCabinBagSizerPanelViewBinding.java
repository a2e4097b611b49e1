/*
 * Holds the inflated cabin bag-sizer panel, whose root is a card view, together with its single
 * button. inflate creates the layout and passes the root to bind. bind looks up the button by id
 * and throws a NullPointerException naming that id when it is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class ArCabinBagSizerPanelViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton sizeBagButton;

  private ArCabinBagSizerPanelViewBinding(@NonNull CardView rootView,
      @NonNull CustomButton sizeBagButton) {
    this.rootView = rootView;
    this.sizeBagButton = sizeBagButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArCabinBagSizerPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArCabinBagSizerPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the card itself. Attaching, when asked,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_cabin_bag_sizer_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArCabinBagSizerPanelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sizeBagButton;
      CustomButton sizeBagButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeBagButton == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type throws ClassCastException here
      // rather than the missing-view error.
      return new ArCabinBagSizerPanelViewBinding((CardView) rootView, sizeBagButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
