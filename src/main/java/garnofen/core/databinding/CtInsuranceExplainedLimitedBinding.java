/*
 * Binds ct_insurance_explained_limited, a LinearLayout holding a MaterialToolbar, a terms TextView
 * and a MaterialButton used to close. Inflation passes the new tree to bind, which finds the three
 * children in order. bind returns a binding only when all three exist; otherwise it throws an
 * exception naming the first id it could not resolve.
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

public final class CtInsuranceExplainedLimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass, or bind
   * fails at its assignment.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView limitedTerms1Tv;

  @NonNull
  public final MaterialToolbar toolbar;

  private CtInsuranceExplainedLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView limitedTerms1Tv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.limitedTerms1Tv = limitedTerms1Tv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_explained_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order is closeButton, limitedTerms1Tv, toolbar. If only the toolbar is missing, the first
      // two lookups succeed and the message names the toolbar id.
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.limitedTerms1Tv;
      TextView limitedTerms1Tv = ViewBindings.findChildViewById(rootView, id);
      if (limitedTerms1Tv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new CtInsuranceExplainedLimitedBinding((LinearLayout) rootView, closeButton,
          limitedTerms1Tv, toolbar);
    }
    // id still holds the last id tried, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
