/*
 * Holds typed references into the dynamic sales banner card: a guideline, the sale image, a text
 * group, and four text views for caption, description, title and terms. inflate inflates the
 * layout without attaching, optionally adds it to the parent, then delegates to bind. bind
 * resolves seven children by id in a fixed order and throws on the first that is absent, naming it
 * by resource name. The card root is reused as salesBannerView.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtLandingSalesViewDynamicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSale;

  @NonNull
  public final LinearLayout lnlTextGroup;

  /**
   * Not looked up by id; it is the root card itself, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  @NonNull
  public final TextView txtSaleCaption;

  @NonNull
  public final TextView txtSaleDescription;

  @NonNull
  public final TextView txtSaleTitle;

  @NonNull
  public final TextView txtTermsAndConditions;

  private CtLandingSalesViewDynamicBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgSale, @NonNull LinearLayout lnlTextGroup,
      @NonNull MaterialCardView salesBannerView, @NonNull TextView txtSaleCaption,
      @NonNull TextView txtSaleDescription, @NonNull TextView txtSaleTitle,
      @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgSale = imgSale;
    this.lnlTextGroup = lnlTextGroup;
    this.salesBannerView = salesBannerView;
    this.txtSaleCaption = txtSaleCaption;
    this.txtSaleDescription = txtSaleDescription;
    this.txtSaleTitle = txtSaleTitle;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout attributes on the root be applied without adding the
    // view yet. The addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.ct_landing_sales_view_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSalesViewDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run guideline, imgSale, lnlTextGroup, then the four text views. Reordering them
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgSale;
      ImageView imgSale = ViewBindings.findChildViewById(rootView, id);
      if (imgSale == null) {
        break missingId;
      }

      id = R.id.lnlTextGroup;
      LinearLayout lnlTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnlTextGroup == null) {
        break missingId;
      }

      // This cast runs ahead of the caption lookup, so a non-card root throws ClassCastException
      // here instead of reporting any later missing view.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      id = R.id.txtSaleCaption;
      TextView txtSaleCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCaption == null) {
        break missingId;
      }

      id = R.id.txtSaleDescription;
      TextView txtSaleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleDescription == null) {
        break missingId;
      }

      id = R.id.txtSaleTitle;
      TextView txtSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleTitle == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the rootView
      // field.
      return new CtLandingSalesViewDynamicBinding((MaterialCardView) rootView, guideline, imgSale,
          lnlTextGroup, salesBannerView, txtSaleCaption, txtSaleDescription, txtSaleTitle,
          txtTermsAndConditions);
    }
    // Runs only after a break, with id left at the failing lookup. getResourceName turns that id
    // into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
