/*
 * Binds the zero excess option card, whose root is a material card. It holds an add button, a
 * title, description, price, deposit and excess texts, checklist lines and a nested links row.
 * inflate builds the tree, and bind resolves every child in a fixed order, returning a binding
 * only when all are present. Otherwise bind throws a NullPointerException that names the first
 * absent ID. The links row is bound by CtInsuranceLinksBinding over its own subtree, and the card
 * root serves as both rootView and insuranceZeroExcessItem.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtInsuranceZeroExcessItemBinding implements ViewBinding {
  /**
   * Same object as insuranceZeroExcessItem; both come from the one root view that bind casts.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Each checklist text is a separate required view, so removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView checkListFiveText;

  @NonNull
  public final TextView checkListFourText;

  @NonNull
  public final TextView checkListThreeText;

  @NonNull
  public final TextView checkListTwoText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView excessAmountText;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final MaterialCardView insuranceZeroExcessItem;

  @NonNull
  public final TextView priceTotalText;

  /**
   * Nested binding for the included layout under the zeroExcessLinks ID. It shares its binding
   * class with the premium card's links row, so a change to that layout affects both cards.
   */
  @NonNull
  public final CtInsuranceLinksBinding zeroExcessLinks;

  /**
   * Private, and called only from bind after every view has been found, so no field is ever null.
   */
  private CtInsuranceZeroExcessItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addButton, @NonNull TextView checkListFiveText,
      @NonNull TextView checkListFourText, @NonNull TextView checkListThreeText,
      @NonNull TextView checkListTwoText, @NonNull TextView depositText,
      @NonNull TextView descriptionText, @NonNull TextView excessAmountText,
      @NonNull TextView insuranceTitle, @NonNull MaterialCardView insuranceZeroExcessItem,
      @NonNull TextView priceTotalText, @NonNull CtInsuranceLinksBinding zeroExcessLinks) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.checkListFiveText = checkListFiveText;
    this.checkListFourText = checkListFourText;
    this.checkListThreeText = checkListThreeText;
    this.checkListTwoText = checkListTwoText;
    this.depositText = depositText;
    this.descriptionText = descriptionText;
    this.excessAmountText = excessAmountText;
    this.insuranceTitle = insuranceTitle;
    this.insuranceZeroExcessItem = insuranceZeroExcessItem;
    this.priceTotalText = priceTotalText;
    this.zeroExcessLinks = zeroExcessLinks;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceZeroExcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card's root layout attributes are not turned into LayoutParams.
    // Pass the parent through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceZeroExcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card root, not the parent. Attaching happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceZeroExcessItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one so the exception below names
    // the failed view. For example, a layout without depositText passes the first five checks,
    // breaks at the sixth and reports depositText.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.checkListFiveText;
      TextView checkListFiveText = ViewBindings.findChildViewById(rootView, id);
      if (checkListFiveText == null) {
        break missingId;
      }

      id = R.id.checkListFourText;
      TextView checkListFourText = ViewBindings.findChildViewById(rootView, id);
      if (checkListFourText == null) {
        break missingId;
      }

      id = R.id.checkListThreeText;
      TextView checkListThreeText = ViewBindings.findChildViewById(rootView, id);
      if (checkListThreeText == null) {
        break missingId;
      }

      id = R.id.checkListTwoText;
      TextView checkListTwoText = ViewBindings.findChildViewById(rootView, id);
      if (checkListTwoText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.excessAmountText;
      TextView excessAmountText = ViewBindings.findChildViewById(rootView, id);
      if (excessAmountText == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // There is no lookup here: the card is the root, and findChildViewById searches only the
      // root's children. The cast comes before the last two lookups, so a wrong root type throws
      // ClassCastException before priceTotalText is checked.
      MaterialCardView insuranceZeroExcessItem = (MaterialCardView) rootView;

      id = R.id.priceTotalText;
      TextView priceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalText == null) {
        break missingId;
      }

      id = R.id.zeroExcessLinks;
      // Found as a plain View, then handed to CtInsuranceLinksBinding.bind. That bind throws its
      // own exception if the included layout lacks one of its children.
      View zeroExcessLinks = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessLinks == null) {
        break missingId;
      }
      CtInsuranceLinksBinding binding_zeroExcessLinks = CtInsuranceLinksBinding.bind(zeroExcessLinks);

      return new CtInsuranceZeroExcessItemBinding((MaterialCardView) rootView, addButton,
          checkListFiveText, checkListFourText, checkListThreeText, checkListTwoText, depositText,
          descriptionText, excessAmountText, insuranceTitle, insuranceZeroExcessItem,
          priceTotalText, binding_zeroExcessLinks);
    }
    // Reached only via break. The resource name gives the full package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
