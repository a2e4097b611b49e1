/*
 * Binds the ct_insurance_options_item card layout into final fields, including InsuranceBundleView
 * and InsuranceLinksView, which are typed as those classes directly. inflate always feeds its root
 * to bind. bind checks all twelve children in a fixed order before building the object, and throws
 * for the first one that is absent. Unlike CtInsuranceLimitedItemBinding, the links row here is a
 * view class rather than a nested binding, so no second bind runs and its inner children are not
 * checked.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceLinksView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsuranceOptionsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView includedChip;

  /**
   * Typed as the InsuranceBundleView class, so bind's lookup result is cast to it, and the layout
   * element must be that class or a subclass.
   */
  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView ipidText;

  /**
   * A view object, not a nested binding, so its own children are not checked when this binding is
   * built.
   */
  @NonNull
  public final InsuranceLinksView linksView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView premiumLogo;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView underWriterText;

  /**
   * Private; each argument reaches here only after bind has found it.
   */
  private CtInsuranceOptionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedChip,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView ipidText,
      @NonNull InsuranceLinksView linksView, @NonNull TextView name, @NonNull ImageView premiumLogo,
      @NonNull TextView subTitleText, @NonNull TextView totalPriceText,
      @NonNull TextView underWriterText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedChip = includedChip;
    this.insuranceBundleView = insuranceBundleView;
    this.ipidText = ipidText;
    this.linksView = linksView;
    this.name = name;
    this.premiumLogo = premiumLogo;
    this.subTitleText = subTitleText;
    this.totalPriceText = totalPriceText;
    this.underWriterText = underWriterText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than the parent.
    View root = inflater.inflate(R.layout.ct_insurance_options_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is fixed, so the first missing child in it is reported. If ipidText and
    // name are both absent, the message names ipidText.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.includedChip;
      TextView includedChip = ViewBindings.findChildViewById(rootView, id);
      if (includedChip == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      // The generic lookup infers InsuranceBundleView from the variable, so a different view type
      // under this id fails with ClassCastException rather than a null.
      InsuranceBundleView insuranceBundleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.ipidText;
      TextView ipidText = ViewBindings.findChildViewById(rootView, id);
      if (ipidText == null) {
        break missingId;
      }

      id = R.id.linksView;
      // The same inferred cast applies here for InsuranceLinksView.
      InsuranceLinksView linksView = ViewBindings.findChildViewById(rootView, id);
      if (linksView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.premiumLogo;
      ImageView premiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (premiumLogo == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.underWriterText;
      TextView underWriterText = ViewBindings.findChildViewById(rootView, id);
      if (underWriterText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all twelve children are found, and the
      // cast throws if the layout's root is another type.
      return new CtInsuranceOptionsItemBinding((MaterialCardView) rootView, addButton,
          continueButton, descriptionText, includedChip, insuranceBundleView, ipidText, linksView,
          name, premiumLogo, subTitleText, totalPriceText, underWriterText);
    }
    // The id still holds the failed lookup's identifier, which becomes its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
