/*
 * Binds dialog_voucher_cmc_password: a LinearLayout root with a CustomTextInputLayout, a
 * CustomTextInputEditText and a TextView for body text. inflate turns the layout into views and
 * calls bind. bind walks three ids in order, throws a NullPointerException naming the first one
 * not found, and otherwise returns a binding whose fields are all non-null. The root is exposed
 * twice, through getRoot and as rootLayout.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;

public final class DialogVoucherCmcPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextInputLayout cmcPassword;

  /**
   * Looked up under its own id, separately from cmcPassword, so both must be present in the
   * layout.
   */
  @NonNull
  public final CustomTextInputEditText cmcPasswordInput;

  @NonNull
  public final TextView cmcVoucherBodyText;

  @NonNull
  public final LinearLayout rootLayout;

  private DialogVoucherCmcPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputLayout cmcPassword,
      @NonNull CustomTextInputEditText cmcPasswordInput, @NonNull TextView cmcVoucherBodyText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cmcPassword = cmcPassword;
    this.cmcPasswordInput = cmcPasswordInput;
    this.cmcVoucherBodyText = cmcVoucherBodyText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherCmcPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherCmcPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; the root is added only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_voucher_cmc_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherCmcPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id left at the failing lookup. For
    // example, if cmcVoucherBodyText is missing, the first two lookups pass and the message
    // reports that id.
    missingId: {
      id = R.id.cmcPassword;
      CustomTextInputLayout cmcPassword = ViewBindings.findChildViewById(rootView, id);
      if (cmcPassword == null) {
        break missingId;
      }

      id = R.id.cmcPasswordInput;
      CustomTextInputEditText cmcPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (cmcPasswordInput == null) {
        break missingId;
      }

      id = R.id.cmcVoucherBodyText;
      TextView cmcVoucherBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cmcVoucherBodyText == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookups search only below the root; a root of
      // another type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogVoucherCmcPasswordBinding((LinearLayout) rootView, cmcPassword,
          cmcPasswordInput, cmcVoucherBodyText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
