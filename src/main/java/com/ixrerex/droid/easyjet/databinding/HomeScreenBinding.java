/*
 * Binds the home screen layout, whose root is a CoordinatorLayout, to sixteen typed child
 * references: header text and background, four call-to-action buttons, a hero widget container, a
 * shimmer placeholder, motion containers, a view stub, a pager and tabs. The two inflate overloads
 * create the layout and pass its root to bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent, reporting it through a NullPointerException. A successful
 * bind yields an immutable holder whose fields stay non-null for its lifetime. The holder keeps
 * the references found at bind time and does not look them up again.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.home.views.HomeShimmerLoadingView;
import com.ixrerex.droid.easyjet.ui.widget.CtaHomeImageButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * Every public field is final and is set once by the private constructor, which only bind calls,
 * so callers obtain instances through bind or inflate.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CtaHomeImageButton ctaFlightFirst;

  @NonNull
  public final CtaHomeImageButton ctaFlightSecond;

  @NonNull
  public final CtaHomeImageButton ctaHolidaysFirst;

  @NonNull
  public final CtaHomeImageButton ctaHolidaysSecond;

  /**
   * Filled from the view whose id is headerBackgroundNoTabs rather than one named after this
   * field, so renaming either the field or that id in the layout has to keep the lookup in bind
   * matching.
   */
  @NonNull
  public final ImageFilterView headerBackground;

  @NonNull
  public final CustomTextView headerBody;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CardView heroWidgetCardViewContainer;

  @NonNull
  public final FrameLayout heroWidgetContainer;

  @NonNull
  public final HomeShimmerLoadingView homeShimmerPlaceholder;

  @NonNull
  public final ConstraintLayout motionHeaderActionContainer;

  @NonNull
  public final ConstraintLayout motionHomeLayoutContainer;

  /**
   * Holds the ViewStub itself, not the layout it stands for, which is only created once the stub
   * is inflated; after inflation the stub leaves the hierarchy while this reference remains.
   */
  @NonNull
  public final ViewStub motionLayoutHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat welcomeMessageContainer;

  private HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout content,
      @NonNull CtaHomeImageButton ctaFlightFirst, @NonNull CtaHomeImageButton ctaFlightSecond,
      @NonNull CtaHomeImageButton ctaHolidaysFirst, @NonNull CtaHomeImageButton ctaHolidaysSecond,
      @NonNull ImageFilterView headerBackground, @NonNull CustomTextView headerBody,
      @NonNull CustomTextView headerTitle, @NonNull CardView heroWidgetCardViewContainer,
      @NonNull FrameLayout heroWidgetContainer,
      @NonNull HomeShimmerLoadingView homeShimmerPlaceholder,
      @NonNull ConstraintLayout motionHeaderActionContainer,
      @NonNull ConstraintLayout motionHomeLayoutContainer, @NonNull ViewStub motionLayoutHeader,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull LinearLayoutCompat welcomeMessageContainer) {
    this.rootView = rootView;
    this.content = content;
    this.ctaFlightFirst = ctaFlightFirst;
    this.ctaFlightSecond = ctaFlightSecond;
    this.ctaHolidaysFirst = ctaHolidaysFirst;
    this.ctaHolidaysSecond = ctaHolidaysSecond;
    this.headerBackground = headerBackground;
    this.headerBody = headerBody;
    this.headerTitle = headerTitle;
    this.heroWidgetCardViewContainer = heroWidgetCardViewContainer;
    this.heroWidgetContainer = heroWidgetContainer;
    this.homeShimmerPlaceholder = homeShimmerPlaceholder;
    this.motionHeaderActionContainer = motionHeaderActionContainer;
    this.motionHomeLayoutContainer = motionHomeLayoutContainer;
    this.motionLayoutHeader = motionLayoutHeader;
    this.pager = pager;
    this.tabs = tabs;
    this.welcomeMessageContainer = welcomeMessageContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root for bind rather than the
    // parent. The parent is attached separately below and must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported. For example, with both pager and tabs absent the exception names pager, and tabs
    // is never checked.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta_flight_first;
      CtaHomeImageButton ctaFlightFirst = ViewBindings.findChildViewById(rootView, id);
      if (ctaFlightFirst == null) {
        break missingId;
      }

      id = R.id.cta_flight_second;
      CtaHomeImageButton ctaFlightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ctaFlightSecond == null) {
        break missingId;
      }

      id = R.id.cta_holidays_first;
      CtaHomeImageButton ctaHolidaysFirst = ViewBindings.findChildViewById(rootView, id);
      if (ctaHolidaysFirst == null) {
        break missingId;
      }

      id = R.id.cta_holidays_second;
      CtaHomeImageButton ctaHolidaysSecond = ViewBindings.findChildViewById(rootView, id);
      if (ctaHolidaysSecond == null) {
        break missingId;
      }

      // The id looked up here differs from the field name; the exception for a missing header
      // background therefore names headerBackgroundNoTabs.
      id = R.id.headerBackgroundNoTabs;
      ImageFilterView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerBody;
      CustomTextView headerBody = ViewBindings.findChildViewById(rootView, id);
      if (headerBody == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hero_widget_card_view_container;
      CardView heroWidgetCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroWidgetCardViewContainer == null) {
        break missingId;
      }

      id = R.id.hero_widget_container;
      FrameLayout heroWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroWidgetContainer == null) {
        break missingId;
      }

      id = R.id.homeShimmerPlaceholder;
      HomeShimmerLoadingView homeShimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (homeShimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.motionHeaderActionContainer;
      ConstraintLayout motionHeaderActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionHeaderActionContainer == null) {
        break missingId;
      }

      id = R.id.motionHomeLayoutContainer;
      ConstraintLayout motionHomeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionHomeLayoutContainer == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree. A tree whose stub was already
      // inflated ends at this check unless some other view carries the same id.
      id = R.id.motionLayoutHeader;
      ViewStub motionLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutHeader == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.welcomeMessageContainer;
      LinearLayoutCompat welcomeMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageContainer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new HomeScreenBinding((CoordinatorLayout) rootView, content, ctaFlightFirst,
          ctaFlightSecond, ctaHolidaysFirst, ctaHolidaysSecond, headerBackground, headerBody,
          headerTitle, heroWidgetCardViewContainer, heroWidgetContainer, homeShimmerPlaceholder,
          motionHeaderActionContainer, motionHomeLayoutContainer, motionLayoutHeader, pager, tabs,
          welcomeMessageContainer);
    }
    // getResourceName turns the int id left by the last assignment into a readable name of the
    // form package:id/pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
