/*
 * Binds the zero excess explanation layout, a linear layout with a toolbar, a close button and two
 * terms text views. inflate creates the view tree, and bind resolves the four children in a fixed
 * order. If one cannot be resolved, bind throws a NullPointerException with the first such view's
 * resource name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtInsuranceZeroExcessExplainedBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView zeroExcessTerms1Tv;

  @NonNull
  public final TextView zeroExcessTerms2Tv;

  private CtInsuranceZeroExcessExplainedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView zeroExcessTerms1Tv, @NonNull TextView zeroExcessTerms2Tv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.zeroExcessTerms1Tv = zeroExcessTerms1Tv;
    this.zeroExcessTerms2Tv = zeroExcessTerms2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root for bind. A manual
    // addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceZeroExcessExplainedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id holds whichever ID was
    // tried last, so with toolbar absent the message names toolbar and the terms views are never
    // checked.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms1Tv;
      TextView zeroExcessTerms1Tv = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessTerms1Tv == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms2Tv;
      TextView zeroExcessTerms2Tv = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessTerms2Tv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The children are typed only by
      // assignment, so a view of another class under the same ID fails at that assignment with
      // ClassCastException.
      return new CtInsuranceZeroExcessExplainedBinding((LinearLayout) rootView, closeButton,
          toolbar, zeroExcessTerms1Tv, zeroExcessTerms2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
