/*
 * Binds the ct_insurance_bundle_view layout: a ConstraintLayout root with eleven TextViews and two
 * RecyclerViews, exposed as public final fields so callers can set text and attach adapters
 * without looking views up themselves. Both inflate overloads hand the new tree to bind. bind
 * resolves all thirteen children by id in a fixed order and builds the binding only once every one
 * is found. The fields are set once in the private constructor, so one binding always refers to
 * the views of a single inflated tree.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtInsuranceBundleViewBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView excessAmountText;

  /**
   * Declared as RecyclerView, so the view with this id must be a RecyclerView or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final RecyclerView insuranceBundleUSView;

  @NonNull
  public final TextView liabilityText;

  @NonNull
  public final TextView limitedDamageProtection;

  @NonNull
  public final TextView limitedTheftProtection;

  @NonNull
  public final TextView personalProtectionText;

  @NonNull
  public final TextView premiumDamageTheftText;

  @NonNull
  public final TextView premiumTheftProtectionText;

  @NonNull
  public final TextView windowsProtectionText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CtInsuranceBundleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardText, @NonNull TextView depositText,
      @NonNull TextView disclaimerText, @NonNull TextView excessAmountText,
      @NonNull RecyclerView extrasRecyclerView, @NonNull RecyclerView insuranceBundleUSView,
      @NonNull TextView liabilityText, @NonNull TextView limitedDamageProtection,
      @NonNull TextView limitedTheftProtection, @NonNull TextView personalProtectionText,
      @NonNull TextView premiumDamageTheftText, @NonNull TextView premiumTheftProtectionText,
      @NonNull TextView windowsProtectionText) {
    this.rootView = rootView;
    this.creditCardText = creditCardText;
    this.depositText = depositText;
    this.disclaimerText = disclaimerText;
    this.excessAmountText = excessAmountText;
    this.extrasRecyclerView = extrasRecyclerView;
    this.insuranceBundleUSView = insuranceBundleUSView;
    this.liabilityText = liabilityText;
    this.limitedDamageProtection = limitedDamageProtection;
    this.limitedTheftProtection = limitedTheftProtection;
    this.personalProtectionText = personalProtectionText;
    this.premiumDamageTheftText = premiumDamageTheftText;
    this.premiumTheftProtectionText = premiumTheftProtectionText;
    this.windowsProtectionText = windowsProtectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and is attached nowhere; the
   * caller adds getRoot() to its own hierarchy.
   */
  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent to build the root's layout params, while attaching is done
    // separately below. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.ct_insurance_bundle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBundleViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one in the sequence. For example, if both depositText and liabilityText are absent, id
      // still holds R.id.depositText when the block is left, and only that name is reported.
      id = R.id.creditCardText;
      TextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.excessAmountText;
      TextView excessAmountText = ViewBindings.findChildViewById(rootView, id);
      if (excessAmountText == null) {
        break missingId;
      }

      id = R.id.extrasRecyclerView;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // view of another class with this id throws here rather than returning null.
      RecyclerView extrasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.insuranceBundleUSView;
      RecyclerView insuranceBundleUSView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleUSView == null) {
        break missingId;
      }

      id = R.id.liabilityText;
      TextView liabilityText = ViewBindings.findChildViewById(rootView, id);
      if (liabilityText == null) {
        break missingId;
      }

      id = R.id.limitedDamageProtection;
      TextView limitedDamageProtection = ViewBindings.findChildViewById(rootView, id);
      if (limitedDamageProtection == null) {
        break missingId;
      }

      id = R.id.limitedTheftProtection;
      TextView limitedTheftProtection = ViewBindings.findChildViewById(rootView, id);
      if (limitedTheftProtection == null) {
        break missingId;
      }

      id = R.id.personalProtectionText;
      TextView personalProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (personalProtectionText == null) {
        break missingId;
      }

      id = R.id.premiumDamageTheftText;
      TextView premiumDamageTheftText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDamageTheftText == null) {
        break missingId;
      }

      id = R.id.premiumTheftProtectionText;
      TextView premiumTheftProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (premiumTheftProtectionText == null) {
        break missingId;
      }

      id = R.id.windowsProtectionText;
      TextView windowsProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (windowsProtectionText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new CtInsuranceBundleViewBinding((ConstraintLayout) rootView, creditCardText,
          depositText, disclaimerText, excessAmountText, extrasRecyclerView, insuranceBundleUSView,
          liabilityText, limitedDamageProtection, limitedTheftProtection, personalProtectionText,
          premiumDamageTheftText, premiumTheftProtectionText, windowsProtectionText);
    }
    // Reached only through a break, so id holds the view that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
