/*
 * Binds the dialog_confirm_document_number layout: a LinearLayout root containing a
 * CustomTextInputLayout and a CustomTextInputEditText for the input. inflate creates the tree and
 * passes it to bind, and bind can also be handed a tree built elsewhere. bind checks two ids and
 * reports the first absent one by resource name in a NullPointerException. The root is exposed
 * both through getRoot and as rootLayout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;

public final class DialogConfirmDocumentNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextInputLayout confirmDocumentNumber;

  @NonNull
  public final CustomTextInputEditText confirmDocumentNumberInput;

  /**
   * Same LinearLayout as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogConfirmDocumentNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputLayout confirmDocumentNumber,
      @NonNull CustomTextInputEditText confirmDocumentNumberInput,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.confirmDocumentNumber = confirmDocumentNumber;
    this.confirmDocumentNumberInput = confirmDocumentNumberInput;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDocumentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDocumentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attachment happens below, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_confirm_document_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDocumentNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmDocumentNumber;
      CustomTextInputLayout confirmDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmDocumentNumber == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after confirmDocumentNumber was found. The root itself is never
      // matched by id, because findChildViewById looks only at descendants.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.confirmDocumentNumberInput;
      CustomTextInputEditText confirmDocumentNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmDocumentNumberInput == null) {
        break missingId;
      }

      return new DialogConfirmDocumentNumberBinding((LinearLayout) rootView,
          confirmDocumentNumber, confirmDocumentNumberInput, rootLayout);
    }
    // At this point id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
