/*
 * Binds the major_disruption_dialog_view layout, a ConstraintLayout root with four CustomTextViews
 * (close, body, title and more-information) and an image view. bind resolves the five children in
 * the order close, dialogBody, dialogImage, dialogTitle, moreInformation. It constructs the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class MajorDisruptionDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView close;

  @NonNull
  public final CustomTextView dialogBody;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView moreInformation;

  private MajorDisruptionDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView close, @NonNull CustomTextView dialogBody,
      @NonNull AppCompatImageView dialogImage, @NonNull CustomTextView dialogTitle,
      @NonNull CustomTextView moreInformation) {
    this.rootView = rootView;
    this.close = close;
    this.dialogBody = dialogBody;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.moreInformation = moreInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorDisruptionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorDisruptionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's ConstraintLayout; when attachToParent is
    // true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.major_disruption_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorDisruptionDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so the assignment casts the found view to the field type; a
      // view with the right id but another class raises ClassCastException here rather than the
      // missing-view error.
      CustomTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogBody;
      CustomTextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      CustomTextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type only shows up once all five children have been
      // found.
      return new MajorDisruptionDialogViewBinding((ConstraintLayout) rootView, close, dialogBody,
          dialogImage, dialogTitle, moreInformation);
    }
    // getResourceName gives the full package:type/entry name; for a missing dialogImage, for
    // example, the text ends in id/dialogImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
