/*
 * Gives typed access to the two BulletPointView children of the travel_agent_popup layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout unattached, optionally add it
 * to the given parent, and pass the root to bind. bind looks up firstBullet and then secondBullet
 * by id, and throws naming the first one missing. The class holds references only and sets no
 * content on the bullets.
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
import com.ixrerex.droid.easyjet.ui.widget.BulletPointView;

public final class TravelAgentPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BulletPointView firstBullet;

  @NonNull
  public final BulletPointView secondBullet;

  /**
   * Private so that instances come only from bind, which checks both bullets for null first.
   */
  private TravelAgentPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BulletPointView firstBullet, @NonNull BulletPointView secondBullet) {
    this.rootView = rootView;
    this.firstBullet = firstBullet;
    this.secondBullet = secondBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAgentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAgentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the popup's own root for bind; when attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.travel_agent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAgentPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked before secondBullet, so when both are absent the message names firstBullet.
      id = R.id.firstBullet;
      BulletPointView firstBullet = (BulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (firstBullet == null) {
        break missingId;
      }

      id = R.id.secondBullet;
      BulletPointView secondBullet = (BulletPointView) ViewBindings.findChildViewById(rootView, id);
      if (secondBullet == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root passes the id checks
      // and only then throws ClassCastException.
      return new TravelAgentPopupBinding((LinearLayout) rootView, firstBullet, secondBullet);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
