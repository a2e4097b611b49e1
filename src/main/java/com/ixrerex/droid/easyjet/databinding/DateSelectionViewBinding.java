/*
 * Binds the date_selection_view layout: a ConstraintLayout root holding two LinearLayouts and five
 * CustomTextView fields, two of them named as hints. Callers get an instance from inflate, which
 * creates the tree from the layout and passes it to bind, or from bind directly on an existing
 * tree. bind resolves seven ids in declaration order and gives up at the first one missing,
 * throwing a NullPointerException that names it. On success every field is non-null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class DateSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final CustomTextView dateLabelView;

  @NonNull
  public final CustomTextView dayOfWeekAndDateView;

  @NonNull
  public final CustomTextView dayOfWeekAndDateViewHint;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final CustomTextView monthAndYearView;

  @NonNull
  public final CustomTextView monthAndYearViewHint;

  /**
   * Private, so instances come only from bind, which checks each view before calling here.
   */
  private DateSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull CustomTextView dateLabelView,
      @NonNull CustomTextView dayOfWeekAndDateView,
      @NonNull CustomTextView dayOfWeekAndDateViewHint, @NonNull LinearLayout hintContainer,
      @NonNull CustomTextView monthAndYearView,
      @NonNull CustomTextView monthAndYearViewHint) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateLabelView = dateLabelView;
    this.dayOfWeekAndDateView = dayOfWeekAndDateView;
    this.dayOfWeekAndDateViewHint = dayOfWeekAndDateViewHint;
    this.hintContainer = hintContainer;
    this.monthAndYearView = monthAndYearView;
    this.monthAndYearViewHint = monthAndYearViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. The false flag keeps
    // the inflater from attaching the root; the explicit addView below attaches it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.date_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: any break skips the return and falls
    // through to the error path, with id still holding the view that was not found. For example,
    // if dayOfWeekAndDateView is absent, the first two lookups succeed, the third breaks, and the
    // message names that id.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateLabelView;
      CustomTextView dateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekAndDateView;
      CustomTextView dayOfWeekAndDateView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekAndDateView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekAndDateViewHint;
      CustomTextView dayOfWeekAndDateViewHint = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekAndDateViewHint == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      LinearLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.monthAndYearView;
      CustomTextView monthAndYearView = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYearView == null) {
        break missingId;
      }

      id = R.id.monthAndYearViewHint;
      CustomTextView monthAndYearViewHint = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYearViewHint == null) {
        break missingId;
      }

      return new DateSelectionViewBinding((ConstraintLayout) rootView, dateContainer, dateLabelView,
          dayOfWeekAndDateView, dayOfWeekAndDateViewHint, hintContainer, monthAndYearView,
          monthAndYearViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
