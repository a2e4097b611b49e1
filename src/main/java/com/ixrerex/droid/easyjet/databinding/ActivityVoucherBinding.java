/*
 * Wraps the voucher screen's layout in one object whose final fields hold its toolbar, voucher
 * code input, section title and done button, so callers read views without repeated lookups.
 * Either inflate method builds the layout tree and hands it to bind. bind finds each child by id,
 * wraps the toolbar view in its own binding, and fails fast on the first missing id. The
 * constructor is private, so instances come only from bind.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final CustomButton doneButton;

  @NonNull
  public final CustomTextView paymentSectionTitle;

  @NonNull
  public final CustomTextInputEditText voucherCodeEditText;

  @NonNull
  public final CustomTextInputLayout voucherCodeLayout;

  /**
   * Same object as rootView: bind fills both from the one root, so voucherRoot and getRoot()
   * return a single LinearLayout.
   */
  @NonNull
  public final LinearLayout voucherRoot;

  private ActivityVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull CustomButton doneButton,
      @NonNull CustomTextView paymentSectionTitle,
      @NonNull CustomTextInputEditText voucherCodeEditText,
      @NonNull CustomTextInputLayout voucherCodeLayout, @NonNull LinearLayout voucherRoot) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.doneButton = doneButton;
    this.paymentSectionTitle = paymentSectionTitle;
    this.voucherCodeEditText = voucherCodeEditText;
    this.voucherCodeLayout = voucherCodeLayout;
    this.voucherRoot = voucherRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_* attributes on its root get no params to apply to,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the returned view the
    // layout's own root rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The lookup searches the descendants of the root's children, never the root itself. A view
      // of the wrong class fails with ClassCastException at this assignment, not with the
      // missing-id error.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar's subtree is bound through ToolbarBinding.bind, and that nested binding, not
      // the raw view, is what the field stores.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.doneButton;
      CustomButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.paymentSectionTitle;
      CustomTextView paymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionTitle == null) {
        break missingId;
      }

      id = R.id.voucherCodeEditText;
      CustomTextInputEditText voucherCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeEditText == null) {
        break missingId;
      }

      id = R.id.voucherCodeLayout;
      CustomTextInputLayout voucherCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeLayout == null) {
        break missingId;
      }

      // Taken from rootView directly because the child lookup never matches the root. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout voucherRoot = (LinearLayout) rootView;

      return new ActivityVoucherBinding((LinearLayout) rootView, binding_appToolbar, doneButton,
          paymentSectionTitle, voucherCodeEditText, voucherCodeLayout, voucherRoot);
    }
    // Resolves the numeric id to its full package:type/name resource name, so the message shows
    // which view was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
