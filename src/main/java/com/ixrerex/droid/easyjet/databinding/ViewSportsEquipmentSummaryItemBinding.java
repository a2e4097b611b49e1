/*
 * Holds a price text view, a tick image and a title text view that sit under a given root. bind
 * fetches them by id in that order and throws a NullPointerException naming the first one not
 * found. inflate has no detached form: it requires a parent, adds the layout's content to it and
 * then binds against the parent itself, so getRoot returns that parent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewSportsEquipmentSummaryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final AppCompatImageView sportsSummaryTick;

  @NonNull
  public final CustomTextView title;

  private ViewSportsEquipmentSummaryItemBinding(@NonNull View rootView,
      @NonNull CustomTextView price, @NonNull AppCompatImageView sportsSummaryTick,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.sportsSummaryTick = sportsSummaryTick;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportsEquipmentSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sportsSummaryTick;
      AppCompatImageView sportsSummaryTick = ViewBindings.findChildViewById(rootView, id);
      if (sportsSummaryTick == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSportsEquipmentSummaryItemBinding(rootView, price, sportsSummaryTick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSportsEquipmentSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check enforces the parent requirement at run time, since the annotation alone does
    // not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root with no attach flag adds the inflated content to parent and
    // returns parent. That is why bind is called on parent rather than on the value inflate
    // returns.
    inflater.inflate(R.layout.view_sports_equipment_summary_item, parent);
    return ViewSportsEquipmentSummaryItemBinding.bind(parent);
  }
}
