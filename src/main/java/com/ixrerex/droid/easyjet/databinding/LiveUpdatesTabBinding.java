/*
 * Ties the live_updates_tab layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and either returns a binding holding them
 * or throws. The root must be a RelativeLayout, and both text views must sit below it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class LiveUpdatesTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveUpdatesTv;

  @NonNull
  public final TextView numOfLiveUpdates;

  private LiveUpdatesTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveUpdatesTv,
      @NonNull TextView numOfLiveUpdates) {
    this.rootView = rootView;
    this.liveUpdatesTv = liveUpdatesTv;
    this.numOfLiveUpdates = numOfLiveUpdates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpdatesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpdatesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root rather than the parent,
    // while still letting the parent supply layout parameters; the addView below then attaches it,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_updates_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpdatesTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.live_updates_tv;
      TextView liveUpdatesTv = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdatesTv == null) {
        break missingId;
      }

      id = R.id.numOfLiveUpdates;
      TextView numOfLiveUpdates = ViewBindings.findChildViewById(rootView, id);
      if (numOfLiveUpdates == null) {
        break missingId;
      }

      return new LiveUpdatesTabBinding((RelativeLayout) rootView, liveUpdatesTv, numOfLiveUpdates);
    }
    // id still holds the last id tried, so the message names the first missing view: if
    // live_updates_tv is found but numOfLiveUpdates is not, it names numOfLiveUpdates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
