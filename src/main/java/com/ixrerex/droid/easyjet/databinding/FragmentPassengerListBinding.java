/*
 * Holds typed references to the passenger list layout. Its LinearLayout root is exposed both
 * through getRoot and as the public passengerListContainer field. inflate builds the tree from
 * R.layout.fragment_passenger_list and hands it to bind. bind finds six children by id and casts
 * the root; the first missing child stops binding with a NullPointerException that names its id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Every field is final and assigned once by the private constructor, which only bind calls.
 */
public final class FragmentPassengerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apisDetailsLayout;

  /**
   * Bound from R.id.apisPaxListInfoTwo; the id name differs from this field name.
   */
  @NonNull
  public final CustomTextView apisPaxListInfo;

  @NonNull
  public final CustomButton checkInButton;

  @NonNull
  public final LinearLayout contactDetailsLayout;

  /**
   * Same object as rootView, because bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final LinearLayout passengerListContainer;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final RecyclerView passengerRecycler;

  private FragmentPassengerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apisDetailsLayout, @NonNull CustomTextView apisPaxListInfo,
      @NonNull CustomButton checkInButton, @NonNull LinearLayout contactDetailsLayout,
      @NonNull LinearLayout passengerListContainer,
      @NonNull LinearLayout labelsContainer, @NonNull RecyclerView passengerRecycler) {
    this.rootView = rootView;
    this.apisDetailsLayout = apisDetailsLayout;
    this.apisPaxListInfo = apisPaxListInfo;
    this.checkInButton = checkInButton;
    this.contactDetailsLayout = contactDetailsLayout;
    this.passengerListContainer = passengerListContainer;
    this.labelsContainer = labelsContainer;
    this.passengerRecycler = passengerRecycler;
  }

  /**
   * Returns the LinearLayout type directly, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for placing getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passenger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassengerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so on break it names the view that was missing.
    missingId: {
      id = R.id.apisDetailsLayout;
      LinearLayout apisDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (apisDetailsLayout == null) {
        break missingId;
      }

      id = R.id.apisPaxListInfoTwo;
      CustomTextView apisPaxListInfo = ViewBindings.findChildViewById(rootView, id);
      if (apisPaxListInfo == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      CustomButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.contactDetailsLayout;
      LinearLayout contactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsLayout == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById never matches the root itself.
      // This cast runs before the labels and recycler lookups, so a root of another type throws
      // ClassCastException even if those ids are also absent.
      LinearLayout passengerListContainer = (LinearLayout) rootView;

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.passengerRecycler;
      RecyclerView passengerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (passengerRecycler == null) {
        break missingId;
      }

      // passengerListContainer fills both the root slot and the field slot.
      return new FragmentPassengerListBinding(passengerListContainer, apisDetailsLayout,
          apisPaxListInfo, checkInButton, contactDetailsLayout, passengerListContainer,
          labelsContainer, passengerRecycler);
    }
    // Only the first missing id in lookup order is reported. For example, if both
    // R.id.labels_container and R.id.passengerRecycler are absent, the message names
    // labels_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
