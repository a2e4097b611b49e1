/*
 * Wraps the views of the ct_search_fields_constraint layout in one object of typed, final fields.
 * Either inflate overload builds the view tree and then hands its root to bind. bind looks up each
 * required child by id in a fixed order and returns a complete binding, or throws naming the first
 * id it could not find. CtSearchModuleBinding.bind also calls bind on the view it finds under
 * R.id.searchFields, so a missing child here surfaces through that call too.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSearchFieldsConstraintBinding implements ViewBinding {
  /**
   * Top-level view, exposed only through getRoot; typed ConstraintLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView locationSwitchText;

  @NonNull
  public final SwitchMaterial pickupLocationSwitch;

  @NonNull
  public final TextInputLayout searchDropOffLocation;

  @NonNull
  public final TextInputEditText searchDropOffLocationEditText;

  @NonNull
  public final TextInputLayout searchModulePickupTime;

  @NonNull
  public final TextInputEditText searchModulePickupTimeEditText;

  @NonNull
  public final TextInputLayout searchPickupLocation;

  @NonNull
  public final TextInputLayout searchViewDates;

  @NonNull
  public final TextInputEditText searchViewDatesEditText;

  @NonNull
  public final TextInputLayout searchViewDropoffTime;

  @NonNull
  public final ConstraintLayout switchContainer;

  /**
   * Private, so instances come only from bind, which passes every view after its own null checks;
   * the fields are final, so a binding keeps the same view objects for its whole life.
   */
  private CtSearchFieldsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull TextView locationSwitchText,
      @NonNull SwitchMaterial pickupLocationSwitch,
      @NonNull TextInputLayout searchDropOffLocation,
      @NonNull TextInputEditText searchDropOffLocationEditText,
      @NonNull TextInputLayout searchModulePickupTime,
      @NonNull TextInputEditText searchModulePickupTimeEditText,
      @NonNull TextInputLayout searchPickupLocation,
      @NonNull TextInputLayout searchViewDates,
      @NonNull TextInputEditText searchViewDatesEditText,
      @NonNull TextInputLayout searchViewDropoffTime,
      @NonNull ConstraintLayout switchContainer) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.locationSwitchText = locationSwitchText;
    this.pickupLocationSwitch = pickupLocationSwitch;
    this.searchDropOffLocation = searchDropOffLocation;
    this.searchDropOffLocationEditText = searchDropOffLocationEditText;
    this.searchModulePickupTime = searchModulePickupTime;
    this.searchModulePickupTimeEditText = searchModulePickupTimeEditText;
    this.searchPickupLocation = searchPickupLocation;
    this.searchViewDates = searchViewDates;
    this.searchViewDatesEditText = searchViewDatesEditText;
    this.searchViewDropoffTime = searchViewDropoffTime;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind was given; after inflate that is the freshly inflated root,
    // whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; passing parent still lets it build layout params that fit that parent.
    View root = inflater.inflate(R.layout.ct_search_fields_constraint, parent, false);
    // Attaching is done by hand; parent must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Checks run in field order: with both barrier3 and switchContainer absent, the
    // error names barrier3.
    missingId: {
      id = R.id.barrier3;
      // The lookup searches beneath rootView; the typed local adds a cast, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.locationSwitchText;
      TextView locationSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitchText == null) {
        break missingId;
      }

      id = R.id.pickupLocationSwitch;
      SwitchMaterial pickupLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationSwitch == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocation;
      TextInputLayout searchDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchDropOffLocation == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocationEditText;
      TextInputEditText searchDropOffLocationEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchDropOffLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTime;
      TextInputLayout searchModulePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (searchModulePickupTime == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTimeEditText;
      TextInputEditText searchModulePickupTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchModulePickupTimeEditText == null) {
        break missingId;
      }

      id = R.id.searchPickupLocation;
      TextInputLayout searchPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupLocation == null) {
        break missingId;
      }

      id = R.id.search_view_dates;
      TextInputLayout searchViewDates = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDates == null) {
        break missingId;
      }

      id = R.id.search_view_dates_edit_text;
      TextInputEditText searchViewDatesEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDatesEditText == null) {
        break missingId;
      }

      id = R.id.search_view_dropoff_time;
      TextInputLayout searchViewDropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDropoffTime == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      ConstraintLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other root throws
      // ClassCastException even when all twelve children were found.
      return new CtSearchFieldsConstraintBinding((ConstraintLayout) rootView, barrier3,
          locationSwitchText, pickupLocationSwitch, searchDropOffLocation,
          searchDropOffLocationEditText, searchModulePickupTime, searchModulePickupTimeEditText,
          searchPickupLocation, searchViewDates, searchViewDatesEditText, searchViewDropoffTime,
          switchContainer);
    }
    // Turns the numeric id into its resource name for the message, so a missing barrier3 is
    // reported by the name of R.id.barrier3 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout missing a required view; CtSearchModuleBinding.bind
    // does not catch it, so it reaches that method's caller as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
