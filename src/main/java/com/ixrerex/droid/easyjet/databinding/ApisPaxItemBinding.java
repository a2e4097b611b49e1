/*
 * Binds a LinearLayout list item with six required children: five CustomTextViews and one
 * ImageView. The root is also exposed as the layout field. inflate creates the view detached,
 * optionally attaches it to parent, and passes it to bind. bind resolves each child by ID in a
 * fixed order and throws naming the first one absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ApisPaxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomTextView paxApisStatusDescription;

  @NonNull
  public final ImageView paxApisStatusImage;

  @NonNull
  public final CustomTextView paxDocumentNumber;

  @NonNull
  public final CustomTextView paxInfantDocumentNumber;

  @NonNull
  public final CustomTextView paxInfantName;

  @NonNull
  public final CustomTextView paxName;

  /**
   * Parameter order differs from field order, with layout last. bind's argument list must stay
   * aligned with this signature, and because most parameters share a type, a misordering would
   * compile without error.
   */
  private ApisPaxItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView paxApisStatusDescription, @NonNull ImageView paxApisStatusImage,
      @NonNull CustomTextView paxDocumentNumber, @NonNull CustomTextView paxInfantDocumentNumber,
      @NonNull CustomTextView paxInfantName, @NonNull CustomTextView paxName,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.paxApisStatusDescription = paxApisStatusDescription;
    this.paxApisStatusImage = paxApisStatusImage;
    this.paxDocumentNumber = paxDocumentNumber;
    this.paxInfantDocumentNumber = paxInfantDocumentNumber;
    this.paxInfantName = paxInfantName;
    this.paxName = paxName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApisPaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApisPaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apis_pax_item, parent, false);
    // A null parent works only with attachToParent false, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six children are checked in the order listed, and the root cast comes only after all of
   * them are found.
   */
  @NonNull
  public static ApisPaxItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.paxApisStatusDescription;
      CustomTextView paxApisStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (paxApisStatusDescription == null) {
        break missingId;
      }

      id = R.id.paxApisStatusImage;
      ImageView paxApisStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (paxApisStatusImage == null) {
        break missingId;
      }

      id = R.id.paxDocumentNumber;
      CustomTextView paxDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paxDocumentNumber == null) {
        break missingId;
      }

      id = R.id.paxInfantDocumentNumber;
      CustomTextView paxInfantDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paxInfantDocumentNumber == null) {
        break missingId;
      }

      id = R.id.paxInfantName;
      CustomTextView paxInfantName = ViewBindings.findChildViewById(rootView, id);
      if (paxInfantName == null) {
        break missingId;
      }

      id = R.id.paxName;
      CustomTextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      // Reached only when all six children were found. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      // The same root fills both rootView and the trailing layout parameter.
      return new ApisPaxItemBinding((LinearLayout) rootView, paxApisStatusDescription,
          paxApisStatusImage, paxDocumentNumber, paxInfantDocumentNumber, paxInfantName, paxName,
          layout);
    }
    // For example, a layout lacking only paxName produces "Missing required view with ID:
    // com.ixrerex.droid.easyjet:id/paxName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
