/*
 * Binds a popup layout whose RelativeLayout root holds four EJTextView children: body text,
 * continue and re-enter-details buttons, and one named textView. Inflating it, detached or into a
 * parent, always ends in bind. bind looks up the four views in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class InvalidApisPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id continueBtn, so the field name differs from the layout id.
   */
  @NonNull
  public final EJTextView continueButton;

  @NonNull
  public final EJTextView popUpBodyText;

  /**
   * Bound from the id reEnterDetailsBtn. Layout edits must keep that id; the field name is not
   * what the lookup matches.
   */
  @NonNull
  public final EJTextView reEnterDetailsButton;

  @NonNull
  public final EJTextView textView;

  private InvalidApisPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull EJTextView continueButton, @NonNull EJTextView popUpBodyText,
      @NonNull EJTextView reEnterDetailsButton, @NonNull EJTextView textView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.popUpBodyText = popUpBodyText;
    this.reEnterDetailsButton = reEnterDetailsButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidApisPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidApisPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the popup's own RelativeLayout. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.invalid_apis_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidApisPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.continueBtn;
      EJTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.popUpBodyText;
      EJTextView popUpBodyText = ViewBindings.findChildViewById(rootView, id);
      if (popUpBodyText == null) {
        break missingId;
      }

      id = R.id.reEnterDetailsBtn;
      EJTextView reEnterDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reEnterDetailsButton == null) {
        break missingId;
      }

      id = R.id.textView;
      EJTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the popup root to be a RelativeLayout, or it throws ClassCastException
      // after all four lookups succeed.
      return new InvalidApisPopupBinding((RelativeLayout) rootView, continueButton, popUpBodyText,
          reEnterDetailsButton, textView);
    }
    // Lookups stop at the first missing id. For example, if continueBtn is absent, the message
    // names it and the other three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
