/*
 * Gives typed access to the three text views of the ct_loyalty_banner layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * finds each text view by id and builds the binding, or throws naming the first id it could not
 * find.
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

public final class CtLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyAccountDetails;

  @NonNull
  public final TextView loyaltyDivider;

  @NonNull
  public final TextView loyaltyGreeting;

  private CtLoyaltyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loyaltyAccountDetails, @NonNull TextView loyaltyDivider,
      @NonNull TextView loyaltyGreeting) {
    this.rootView = rootView;
    this.loyaltyAccountDetails = loyaltyAccountDetails;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyGreeting = loyaltyGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent-derived layout parameters until the caller places
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, and parent
    // only supplies layout parameters. parent is added to only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the id that came back null.
    int id;
    missingId: {
      id = R.id.loyalty_account_details;
      TextView loyaltyAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountDetails == null) {
        break missingId;
      }

      id = R.id.loyalty_divider;
      TextView loyaltyDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDivider == null) {
        break missingId;
      }

      id = R.id.loyalty_greeting;
      TextView loyaltyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGreeting == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException here even when every child was found.
      return new CtLoyaltyBannerBinding((LinearLayout) rootView, loyaltyAccountDetails, loyaltyDivider,
          loyaltyGreeting);
    }
    // For example, if loyaltyAccountDetails resolves but loyaltyDivider does not, id is
    // R.id.loyalty_divider, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
