/*
 * Binds the device-binding layout and exposes its key list, submit button and title as typed
 * fields. inflate inflates the layout, attaches it only on request, and calls bind, which finds
 * the three children by ID and returns the binding or throws an error naming the first one
 * missing.
 */
package org.braledex.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;


public final class FragmentUserDeviceBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView keyList;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView title;

  private FragmentUserDeviceBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView keyList, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.keyList = keyList;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_device_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDeviceBindBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is key_list, submit, title, and id is set before each search, so a layout
    // missing both submit and title reports submit.
    missingId: {
      id = R.id.key_list;
      ListView keyList = ViewBindings.findChildViewById(rootView, id);
      if (keyList == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all three views were found, and the cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentUserDeviceBindBinding((ConstraintLayout) rootView, keyList, submitButton,
          title);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
