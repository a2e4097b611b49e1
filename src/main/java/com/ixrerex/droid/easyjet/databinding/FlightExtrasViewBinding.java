/*
 * Binds the flight_extras_view layout: a LinearLayout root holding six LinearLayout groups, a
 * ConstraintLayout, five images, five titles and two more CustomTextView children. inflate builds
 * the tree and passes its root to bind. bind looks up all nineteen children in a fixed order and
 * stops at the first one missing, turning its id into a resource name for the exception. Every
 * field is final and set once in the private constructor, so a binding either holds all twenty
 * views or is never created.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class FlightExtrasViewBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the six LinearLayout fields is the root itself. Each is found by id under the root and
   * must exist in the layout, or bind throws.
   */
  @NonNull
  public final LinearLayout extrasCabinBagLayout;

  @NonNull
  public final LinearLayout extrasInFlightLayout;

  @NonNull
  public final LinearLayout extrasInFlightParent;

  @NonNull
  public final LinearLayout extrasLuggageLayout;

  @NonNull
  public final LinearLayout extrasSeatsLayout;

  @NonNull
  public final LinearLayout extrasSportsEquipmentLayout;

  /**
   * The luggage title is a CustomTextView while the other four titles are EJTextView. A layout
   * that changes a widget's class needs the matching field type here changed too.
   */
  @NonNull
  public final AppCompatImageView flightExtrasCabinBagImage;

  @NonNull
  public final EJTextView flightExtrasCabinBagTitle;

  @NonNull
  public final ConstraintLayout flightExtrasCabinBagsContainer;

  @NonNull
  public final AppCompatImageView flightExtrasInFlightImage;

  @NonNull
  public final EJTextView flightExtrasInFlightTitle;

  @NonNull
  public final AppCompatImageView flightExtrasLuggageImage;

  @NonNull
  public final CustomTextView flightExtrasLuggageTitle;

  @NonNull
  public final AppCompatImageView flightExtrasSeatsImage;

  @NonNull
  public final EJTextView flightExtrasSeatsTitle;

  @NonNull
  public final AppCompatImageView flightExtrasSportsImage;

  @NonNull
  public final EJTextView flightExtrasSportsTitle;

  /**
   * viewCabinBag and viewSeats are looked up last, so their absence is reported only after all
   * seventeen earlier children have been found.
   */
  @NonNull
  public final CustomTextView viewCabinBag;

  @NonNull
  public final CustomTextView viewSeats;

  /**
   * Receives views that are already resolved. Only bind calls it, and only after every lookup has
   * returned non-null, which is what the NonNull annotations on the fields rely on.
   */
  private FlightExtrasViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extrasCabinBagLayout, @NonNull LinearLayout extrasInFlightLayout,
      @NonNull LinearLayout extrasInFlightParent, @NonNull LinearLayout extrasLuggageLayout,
      @NonNull LinearLayout extrasSeatsLayout, @NonNull LinearLayout extrasSportsEquipmentLayout,
      @NonNull AppCompatImageView flightExtrasCabinBagImage,
      @NonNull EJTextView flightExtrasCabinBagTitle,
      @NonNull ConstraintLayout flightExtrasCabinBagsContainer,
      @NonNull AppCompatImageView flightExtrasInFlightImage,
      @NonNull EJTextView flightExtrasInFlightTitle,
      @NonNull AppCompatImageView flightExtrasLuggageImage,
      @NonNull CustomTextView flightExtrasLuggageTitle,
      @NonNull AppCompatImageView flightExtrasSeatsImage,
      @NonNull EJTextView flightExtrasSeatsTitle,
      @NonNull AppCompatImageView flightExtrasSportsImage,
      @NonNull EJTextView flightExtrasSportsTitle, @NonNull CustomTextView viewCabinBag,
      @NonNull CustomTextView viewSeats) {
    this.rootView = rootView;
    this.extrasCabinBagLayout = extrasCabinBagLayout;
    this.extrasInFlightLayout = extrasInFlightLayout;
    this.extrasInFlightParent = extrasInFlightParent;
    this.extrasLuggageLayout = extrasLuggageLayout;
    this.extrasSeatsLayout = extrasSeatsLayout;
    this.extrasSportsEquipmentLayout = extrasSportsEquipmentLayout;
    this.flightExtrasCabinBagImage = flightExtrasCabinBagImage;
    this.flightExtrasCabinBagTitle = flightExtrasCabinBagTitle;
    this.flightExtrasCabinBagsContainer = flightExtrasCabinBagsContainer;
    this.flightExtrasInFlightImage = flightExtrasInFlightImage;
    this.flightExtrasInFlightTitle = flightExtrasInFlightTitle;
    this.flightExtrasLuggageImage = flightExtrasLuggageImage;
    this.flightExtrasLuggageTitle = flightExtrasLuggageTitle;
    this.flightExtrasSeatsImage = flightExtrasSeatsImage;
    this.flightExtrasSeatsTitle = flightExtrasSeatsTitle;
    this.flightExtrasSportsImage = flightExtrasSportsImage;
    this.flightExtrasSportsTitle = flightExtrasSportsTitle;
    this.viewCabinBag = viewCabinBag;
    this.viewSeats = viewSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightExtrasViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightExtrasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below. As a result,
    // attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.flight_extras_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightExtrasViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacked flightExtrasSeatsTitle, the first fourteen lookups succeed
    // and id is left at R.id.flightExtrasSeatsTitle. The break then skips the remaining lookups,
    // and the message ends with that id's resource name.
    missingId: {
      id = R.id.extrasCabinBagLayout;
      // findChildViewById is generic over its result, so the cast to the declared type happens at
      // this assignment. A missing view yields null and the named exception, while a view of the
      // wrong class throws ClassCastException instead.
      LinearLayout extrasCabinBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasCabinBagLayout == null) {
        break missingId;
      }

      id = R.id.extrasInFlightLayout;
      LinearLayout extrasInFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasInFlightLayout == null) {
        break missingId;
      }

      id = R.id.extrasInFlightParent;
      LinearLayout extrasInFlightParent = ViewBindings.findChildViewById(rootView, id);
      if (extrasInFlightParent == null) {
        break missingId;
      }

      id = R.id.extrasLuggageLayout;
      LinearLayout extrasLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasLuggageLayout == null) {
        break missingId;
      }

      id = R.id.extrasSeatsLayout;
      LinearLayout extrasSeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasSeatsLayout == null) {
        break missingId;
      }

      id = R.id.extrasSportsEquipmentLayout;
      LinearLayout extrasSportsEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasSportsEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.flightExtrasCabinBagImage;
      AppCompatImageView flightExtrasCabinBagImage = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasCabinBagImage == null) {
        break missingId;
      }

      id = R.id.flightExtrasCabinBagTitle;
      EJTextView flightExtrasCabinBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasCabinBagTitle == null) {
        break missingId;
      }

      id = R.id.flightExtrasCabinBagsContainer;
      ConstraintLayout flightExtrasCabinBagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasCabinBagsContainer == null) {
        break missingId;
      }

      id = R.id.flightExtrasInFlightImage;
      AppCompatImageView flightExtrasInFlightImage = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasInFlightImage == null) {
        break missingId;
      }

      id = R.id.flightExtrasInFlightTitle;
      EJTextView flightExtrasInFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasInFlightTitle == null) {
        break missingId;
      }

      id = R.id.flightExtrasLuggageImage;
      AppCompatImageView flightExtrasLuggageImage = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasLuggageImage == null) {
        break missingId;
      }

      id = R.id.flightExtrasLuggageTitle;
      CustomTextView flightExtrasLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasLuggageTitle == null) {
        break missingId;
      }

      id = R.id.flightExtrasSeatsImage;
      AppCompatImageView flightExtrasSeatsImage = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasSeatsImage == null) {
        break missingId;
      }

      id = R.id.flightExtrasSeatsTitle;
      EJTextView flightExtrasSeatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasSeatsTitle == null) {
        break missingId;
      }

      id = R.id.flightExtrasSportsImage;
      AppCompatImageView flightExtrasSportsImage = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasSportsImage == null) {
        break missingId;
      }

      id = R.id.flightExtrasSportsTitle;
      EJTextView flightExtrasSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightExtrasSportsTitle == null) {
        break missingId;
      }

      id = R.id.viewCabinBag;
      CustomTextView viewCabinBag = ViewBindings.findChildViewById(rootView, id);
      if (viewCabinBag == null) {
        break missingId;
      }

      id = R.id.viewSeats;
      CustomTextView viewSeats = ViewBindings.findChildViewById(rootView, id);
      if (viewSeats == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nineteen lookups, so a root of
      // another class fails with ClassCastException rather than a missing-id message.
      return new FlightExtrasViewBinding((LinearLayout) rootView, extrasCabinBagLayout,
          extrasInFlightLayout, extrasInFlightParent, extrasLuggageLayout, extrasSeatsLayout,
          extrasSportsEquipmentLayout, flightExtrasCabinBagImage, flightExtrasCabinBagTitle,
          flightExtrasCabinBagsContainer, flightExtrasInFlightImage, flightExtrasInFlightTitle,
          flightExtrasLuggageImage, flightExtrasLuggageTitle, flightExtrasSeatsImage,
          flightExtrasSeatsTitle, flightExtrasSportsImage, flightExtrasSportsTitle, viewCabinBag,
          viewSeats);
    }
    // getResourceName turns the recorded int id into package:type/name form, which is the text
    // appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
