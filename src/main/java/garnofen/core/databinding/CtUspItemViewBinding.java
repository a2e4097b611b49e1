/*
 * Binds the views of the ct_usp_item_view layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads create the layout and pass it to bind.
 * bind resolves sixteen child views by id in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. A binding exists only when every one of those views
 * was found; the first missing id ends the lookup with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtUspItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargesDescriptionTv;

  @NonNull
  public final ImageView chargesIv;

  @NonNull
  public final TextView chargesTitleTv;

  @NonNull
  public final TextView cleanDescriptionTv;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final TextView cleanTitleTv;

  @NonNull
  public final LinearLayout containerTitleLogo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Declared as a plain View, so any view class under this id is accepted by the lookup.
   */
  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView supportDescriptionTv;

  @NonNull
  public final ImageView supportIv;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.ct_usp_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private: instances come only from bind, which passes only views it has already found.
   */
  private CtUspItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargesDescriptionTv, @NonNull ImageView chargesIv,
      @NonNull TextView chargesTitleTv, @NonNull TextView cleanDescriptionTv,
      @NonNull ImageView cleanIv, @NonNull TextView cleanTitleTv,
      @NonNull LinearLayout containerTitleLogo, @NonNull TextView descriptionTv,
      @NonNull ImageView iconIv, @NonNull View landingUspDivider, @NonNull ImageView logo,
      @NonNull TextView supportDescriptionTv, @NonNull ImageView supportIv,
      @NonNull TextView supportTv, @NonNull TextView title, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chargesDescriptionTv = chargesDescriptionTv;
    this.chargesIv = chargesIv;
    this.chargesTitleTv = chargesTitleTv;
    this.cleanDescriptionTv = cleanDescriptionTv;
    this.cleanIv = cleanIv;
    this.cleanTitleTv = cleanTitleTv;
    this.containerTitleLogo = containerTitleLogo;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.supportDescriptionTv = supportDescriptionTv;
    this.supportIv = supportIv;
    this.supportTv = supportTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CtUspItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below. At
    // that point id still holds the id that was not found.
    missingId: {
      id = R.id.chargesDescriptionTv;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of a
      // different class under this id throws ClassCastException instead of taking the missing-view
      // path.
      TextView chargesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.chargesIv;
      ImageView chargesIv = ViewBindings.findChildViewById(rootView, id);
      if (chargesIv == null) {
        break missingId;
      }

      id = R.id.chargesTitleTv;
      TextView chargesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesTitleTv == null) {
        break missingId;
      }

      id = R.id.cleanDescriptionTv;
      TextView cleanDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanDescriptionTv == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. If cleanIv is absent, the four
      // earlier views were found, the eleven later ones are never checked, and the message names
      // only cleanIv's id.
      id = R.id.cleanIv;
      ImageView cleanIv = ViewBindings.findChildViewById(rootView, id);
      if (cleanIv == null) {
        break missingId;
      }

      id = R.id.cleanTitleTv;
      TextView cleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = R.id.containerTitleLogo;
      LinearLayout containerTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleLogo == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.landingUspDivider;
      View landingUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingUspDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.supportDescriptionTv;
      TextView supportDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (supportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.supportIv;
      ImageView supportIv = ViewBindings.findChildViewById(rootView, id);
      if (supportIv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // every child was found.
      return new CtUspItemViewBinding((LinearLayout) rootView, chargesDescriptionTv, chargesIv,
          chargesTitleTv, cleanDescriptionTv, cleanIv, cleanTitleTv, containerTitleLogo,
          descriptionTv, iconIv, landingUspDivider, logo, supportDescriptionTv, supportIv, supportTv,
          title, titleTv);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
