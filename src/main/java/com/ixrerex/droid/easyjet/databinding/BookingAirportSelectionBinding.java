/*
 * Binds the booking_airport_selection layout, holding a list view, a search bar, a switch with its
 * parent row, and a placeholder group with three text views. inflate creates the LinearLayout root
 * and hands it to bind. bind looks up the eight children in the order the fields are declared, and
 * either builds the binding through the private constructor or throws on the first one missing.
 * The fields are public and final, so callers read and configure the views directly.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BookingAirportSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, while worldwideParent is LinearLayoutCompat; bind's assignments cast to
   * these exact types, so swapping one widget type for the other in the layout makes binding fail
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout emptylistPlaceholder;

  @NonNull
  public final ListView fullAirportList;

  @NonNull
  public final CustomTextView noResultsForText;

  @NonNull
  public final CustomTextView notFoundLabel;

  @NonNull
  public final CustomTextView notfoundQuery;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final LinearLayoutCompat worldwideParent;

  @NonNull
  public final SwitchCompat worldwideSwitch;

  private BookingAirportSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptylistPlaceholder, @NonNull ListView fullAirportList,
      @NonNull CustomTextView noResultsForText, @NonNull CustomTextView notFoundLabel,
      @NonNull CustomTextView notfoundQuery, @NonNull CustomSearchBar searchBar,
      @NonNull LinearLayoutCompat worldwideParent, @NonNull SwitchCompat worldwideSwitch) {
    this.rootView = rootView;
    this.emptylistPlaceholder = emptylistPlaceholder;
    this.fullAirportList = fullAirportList;
    this.noResultsForText = noResultsForText;
    this.notFoundLabel = notFoundLabel;
    this.notfoundQuery = notfoundQuery;
    this.searchBar = searchBar;
    this.worldwideParent = worldwideParent;
    this.worldwideSwitch = worldwideSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingAirportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingAirportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated LinearLayout rather than parent; parent only
    // supplies the root's layout params here.
    View root = inflater.inflate(R.layout.booking_airport_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingAirportSelectionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The layout ids mix underscore style (emptylist_placeholder, full_airport_list,
      // notfound_query, search_bar) with camel case, while every field name is camel case.
      id = R.id.emptylist_placeholder;
      LinearLayout emptylistPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptylistPlaceholder == null) {
        break missingId;
      }

      id = R.id.full_airport_list;
      ListView fullAirportList = ViewBindings.findChildViewById(rootView, id);
      if (fullAirportList == null) {
        break missingId;
      }

      id = R.id.noResultsForText;
      CustomTextView noResultsForText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForText == null) {
        break missingId;
      }

      id = R.id.notFoundLabel;
      CustomTextView notFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLabel == null) {
        break missingId;
      }

      id = R.id.notfound_query;
      CustomTextView notfoundQuery = ViewBindings.findChildViewById(rootView, id);
      if (notfoundQuery == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.worldwideParent;
      LinearLayoutCompat worldwideParent = ViewBindings.findChildViewById(rootView, id);
      if (worldwideParent == null) {
        break missingId;
      }

      id = R.id.worldwideSwitch;
      SwitchCompat worldwideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (worldwideSwitch == null) {
        break missingId;
      }

      // Reached only after all eight children are non-null; the cast assumes the layout's top
      // element is a LinearLayout.
      return new BookingAirportSelectionBinding((LinearLayout) rootView, emptylistPlaceholder,
          fullAirportList, noResultsForText, notFoundLabel, notfoundQuery, searchBar,
          worldwideParent, worldwideSwitch);
    }
    // For example, a layout without search_bar ends here with id equal to R.id.search_bar, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
