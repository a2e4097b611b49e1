/*
 * Binds the ATOL popup layout, a linear layout root holding a title, a body and two text views
 * used as done and more-info actions. inflate creates the layout and hands it to bind. bind
 * resolves the four views by id in the order body, done, moreInfo, title, and throws a
 * NullPointerException naming the first one that is missing.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AtolPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView body;

  /**
   * Found under the id done.
   */
  @NonNull
  public final CustomTextView doneButton;

  /**
   * Found under the id moreInfo.
   */
  @NonNull
  public final CustomTextView moreInfoButton;

  @NonNull
  public final CustomTextView title;

  private AtolPopupViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView body,
      @NonNull CustomTextView doneButton, @NonNull CustomTextView moreInfoButton,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.doneButton = doneButton;
    this.moreInfoButton = moreInfoButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtolPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that its own root is returned. When attachToParent
   * is true the parent must be non-null, since it receives addView.
   */
  @NonNull
  public static AtolPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atol_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtolPopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.done;
      CustomTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      CustomTextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AtolPopupViewBinding((LinearLayout) rootView, body, doneButton, moreInfoButton,
          title);
    }
    // After a break, id is the id that was being looked up when the lookup failed. For example, a
    // missing title view yields a message built from R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
