/*
 * Binds a bottom sheet for choosing passenger counts. It has three matching groups, for adults,
 * children and infants; each group has minus and plus buttons, a selector container, a title, a
 * subtitle and a count text view. Further texts and a submit button complete the sheet. Inflation
 * hands the tree to bind, which looks up all twenty-four children in a fixed order and throws on
 * the first one missing. Every reference is final and set once, so callers can read any field
 * without null checks.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AddChildrenBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet, taken by casting the view passed to bind rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addPassengersTitle;

  /**
   * The three passenger groups use the same six-field shape (minus, plus, selector, subtitle,
   * title, count). Code that handles one group can be applied to another by switching the field
   * set.
   */
  @NonNull
  public final ImageButton adultsMinus;

  @NonNull
  public final ImageButton adultsPlus;

  /**
   * Container around one group's controls, separate from its buttons so the whole row can be
   * handled as one view.
   */
  @NonNull
  public final ConstraintLayout adultsSelector;

  @NonNull
  public final CustomTextView adultsSubTitle;

  @NonNull
  public final CustomTextView adultsTitle;

  @NonNull
  public final ImageButton childrenMinus;

  @NonNull
  public final ImageButton childrenPlus;

  @NonNull
  public final ConstraintLayout childrenSelector;

  @NonNull
  public final CustomTextView childrenSubTitle;

  @NonNull
  public final CustomTextView childrenTitle;

  @NonNull
  public final ImageButton infantsMinus;

  @NonNull
  public final ImageButton infantsPlus;

  @NonNull
  public final ConstraintLayout infantsSelector;

  @NonNull
  public final CustomTextView infantsSubTitle;

  @NonNull
  public final CustomTextView infantsTitle;

  @NonNull
  public final CustomTextView note1Body;

  /**
   * The count views are plain TextView while the titles are CustomTextView. The layout must keep
   * these exact types or the lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView numOfAdults;

  @NonNull
  public final TextView numOfChildren;

  @NonNull
  public final TextView numOfInfants;

  /**
   * Plain Button, found under the resource id submit_button rather than a camel-case id matching
   * the field name.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomTextView textView7;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView withChildrenTitle;

  /**
   * Argument order here must match the call at the end of bind exactly. All parameters except the
   * root share a few view types, so a swapped pair still compiles but binds the wrong views.
   */
  private AddChildrenBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addPassengersTitle, @NonNull ImageButton adultsMinus,
      @NonNull ImageButton adultsPlus, @NonNull ConstraintLayout adultsSelector,
      @NonNull CustomTextView adultsSubTitle, @NonNull CustomTextView adultsTitle,
      @NonNull ImageButton childrenMinus, @NonNull ImageButton childrenPlus,
      @NonNull ConstraintLayout childrenSelector, @NonNull CustomTextView childrenSubTitle,
      @NonNull CustomTextView childrenTitle, @NonNull ImageButton infantsMinus,
      @NonNull ImageButton infantsPlus, @NonNull ConstraintLayout infantsSelector,
      @NonNull CustomTextView infantsSubTitle, @NonNull CustomTextView infantsTitle,
      @NonNull CustomTextView note1Body, @NonNull TextView numOfAdults,
      @NonNull TextView numOfChildren, @NonNull TextView numOfInfants, @NonNull Button submitButton,
      @NonNull CustomTextView textView7, @NonNull CustomTextView textView8,
      @NonNull CustomTextView withChildrenTitle) {
    this.rootView = rootView;
    this.addPassengersTitle = addPassengersTitle;
    this.adultsMinus = adultsMinus;
    this.adultsPlus = adultsPlus;
    this.adultsSelector = adultsSelector;
    this.adultsSubTitle = adultsSubTitle;
    this.adultsTitle = adultsTitle;
    this.childrenMinus = childrenMinus;
    this.childrenPlus = childrenPlus;
    this.childrenSelector = childrenSelector;
    this.childrenSubTitle = childrenSubTitle;
    this.childrenTitle = childrenTitle;
    this.infantsMinus = infantsMinus;
    this.infantsPlus = infantsPlus;
    this.infantsSelector = infantsSelector;
    this.infantsSubTitle = infantsSubTitle;
    this.infantsTitle = infantsTitle;
    this.note1Body = note1Body;
    this.numOfAdults = numOfAdults;
    this.numOfChildren = numOfChildren;
    this.numOfInfants = numOfInfants;
    this.submitButton = submitButton;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.withChildrenTitle = withChildrenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChildrenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. With no parent the root's own layout_* attributes get no params,
    // and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChildrenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds by hand. That way the return value is the
    // sheet's own root, while a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.add_children_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChildrenBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break lands after this block, with id still holding the view that failed. The only
    // normal exit is the return at the end.
    missingId: {
      // Lookups follow the constructor's order. A layout missing several views reports only the
      // first one in this sequence, so repeated runs can show one missing id after another.
      id = R.id.addPassengersTitle;
      CustomTextView addPassengersTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPassengersTitle == null) {
        break missingId;
      }

      id = R.id.adultsMinus;
      // The generic lookup takes its type from this declaration. A view of another class in the
      // layout fails here with ClassCastException, not with the missing-view message.
      ImageButton adultsMinus = ViewBindings.findChildViewById(rootView, id);
      if (adultsMinus == null) {
        break missingId;
      }

      id = R.id.adultsPlus;
      ImageButton adultsPlus = ViewBindings.findChildViewById(rootView, id);
      if (adultsPlus == null) {
        break missingId;
      }

      id = R.id.adultsSelector;
      ConstraintLayout adultsSelector = ViewBindings.findChildViewById(rootView, id);
      if (adultsSelector == null) {
        break missingId;
      }

      id = R.id.adultsSubTitle;
      CustomTextView adultsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (adultsSubTitle == null) {
        break missingId;
      }

      id = R.id.adultsTitle;
      CustomTextView adultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adultsTitle == null) {
        break missingId;
      }

      id = R.id.childrenMinus;
      ImageButton childrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (childrenMinus == null) {
        break missingId;
      }

      id = R.id.childrenPlus;
      ImageButton childrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (childrenPlus == null) {
        break missingId;
      }

      id = R.id.childrenSelector;
      ConstraintLayout childrenSelector = ViewBindings.findChildViewById(rootView, id);
      if (childrenSelector == null) {
        break missingId;
      }

      id = R.id.childrenSubTitle;
      CustomTextView childrenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (childrenSubTitle == null) {
        break missingId;
      }

      id = R.id.childrenTitle;
      CustomTextView childrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (childrenTitle == null) {
        break missingId;
      }

      id = R.id.infantsMinus;
      ImageButton infantsMinus = ViewBindings.findChildViewById(rootView, id);
      if (infantsMinus == null) {
        break missingId;
      }

      id = R.id.infantsPlus;
      ImageButton infantsPlus = ViewBindings.findChildViewById(rootView, id);
      if (infantsPlus == null) {
        break missingId;
      }

      id = R.id.infantsSelector;
      ConstraintLayout infantsSelector = ViewBindings.findChildViewById(rootView, id);
      if (infantsSelector == null) {
        break missingId;
      }

      id = R.id.infantsSubTitle;
      CustomTextView infantsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (infantsSubTitle == null) {
        break missingId;
      }

      id = R.id.infantsTitle;
      CustomTextView infantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (infantsTitle == null) {
        break missingId;
      }

      id = R.id.note1Body;
      CustomTextView note1Body = ViewBindings.findChildViewById(rootView, id);
      if (note1Body == null) {
        break missingId;
      }

      id = R.id.numOfAdults;
      TextView numOfAdults = ViewBindings.findChildViewById(rootView, id);
      if (numOfAdults == null) {
        break missingId;
      }

      id = R.id.numOfChildren;
      TextView numOfChildren = ViewBindings.findChildViewById(rootView, id);
      if (numOfChildren == null) {
        break missingId;
      }

      id = R.id.numOfInfants;
      TextView numOfInfants = ViewBindings.findChildViewById(rootView, id);
      if (numOfInfants == null) {
        break missingId;
      }

      // The one id whose name differs from its field. A rename must update the resource id here,
      // not the field name.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.withChildrenTitle;
      CustomTextView withChildrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (withChildrenTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search never matches the root. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new AddChildrenBottomSheetBinding((ConstraintLayout) rootView, addPassengersTitle,
          adultsMinus, adultsPlus, adultsSelector, adultsSubTitle, adultsTitle, childrenMinus,
          childrenPlus, childrenSelector, childrenSubTitle, childrenTitle, infantsMinus,
          infantsPlus, infantsSelector, infantsSubTitle, infantsTitle, note1Body, numOfAdults,
          numOfChildren, numOfInfants, submitButton, textView7, textView8, withChildrenTitle);
    }
    // getResourceName turns the integer id into a full package:type/name string. The exception
    // therefore names a view a maintainer can find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
