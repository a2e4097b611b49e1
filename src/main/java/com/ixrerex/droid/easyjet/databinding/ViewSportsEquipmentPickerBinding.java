/*
 * Collects four children of a ConstraintLayout as non-null fields: a guideline, an image button, a
 * NumberButtonPicker and a text view. inflate builds the view tree detached from any parent,
 * attaches it if asked and passes it to bind. bind resolves the four ids in sequence and stops at
 * the first failure, throwing a NullPointerException that names that id. Otherwise it casts the
 * root and builds the binding.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.NumberButtonPicker;

public final class ViewSportsEquipmentPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton informationIcon;

  @NonNull
  public final NumberButtonPicker numberPicker;

  @NonNull
  public final CustomTextView titleText;

  private ViewSportsEquipmentPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageButton informationIcon,
      @NonNull NumberButtonPicker numberPicker, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.informationIcon = informationIcon;
    this.numberPicker = numberPicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportsEquipmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportsEquipmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sports_equipment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportsEquipmentPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // A Guideline is also a view, so it needs an id and is looked up like the visible children;
      // if it is missing, the whole bind fails.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.informationIcon;
      ImageButton informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // The picker is found by id with the same lookup as the framework views, and its declared
      // type fixes the cast applied to the result.
      NumberButtonPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so no field is ever left null.
      return new ViewSportsEquipmentPickerBinding((ConstraintLayout) rootView, guideline,
          informationIcon, numberPicker, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
