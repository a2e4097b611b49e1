/*
 * Binds the flight search result screen's layout to typed fields so the screen's code can reach
 * its toolbar, tabs, pager, banner, bottom panel and accessibility texts without looking each one
 * up by id. Either inflate overload creates the layout's root view and hands it to bind, or a
 * caller with an existing root calls bind directly. bind looks up every required child in a fixed
 * order and builds the binding only if all of them are found. Otherwise it throws, naming the
 * first id that was missing. The binding keeps no other state; each field is set once and never
 * changes.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.CustomBannerView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ActivityFlightSearchResultBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives to that class;
   * getRoot hands this exact object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root for the matching id. It is final and set
   * only in the constructor, so it keeps pointing at the same view object for the whole life of
   * the binding.
   */
  @NonNull
  public final CustomTextView accessibilityFaresPerPersonInformation;

  @NonNull
  public final CustomTextView accessibilityOurFaresInformation;

  @NonNull
  public final CustomTextView accessibilityOurFeesAndCharges;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomBannerView banner;

  @NonNull
  public final LinearLayoutCompat bannerContainer;

  /**
   * Typed as plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View bannerContainerShadow;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final View bottomContentShadow;

  @NonNull
  public final CustomTextView bottomInformationPanel;

  @NonNull
  public final ConstraintLayout bottomInformationPanelAccessibilityContainer;

  @NonNull
  public final AppCompatImageButton changeFlight;

  @NonNull
  public final AppCompatImageButton currencySettings;

  @NonNull
  public final ConstraintLayout mainBottomInformationContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarNumberPassengerSearchResult;

  @NonNull
  public final Toolbar toolbarSearchResult;

  @NonNull
  public final TextView toolbarSubTitleSearchResult;

  @NonNull
  public final LinearLayout toolbarSubtitleContainer;

  @NonNull
  public final TextView toolbarTitleSearchResult;

  @NonNull
  public final ViewPager2 viewPagerSearchResult;

  /**
   * Only bind calls this constructor. The arguments are positional and several neighbours share a
   * type, for example three CustomTextView values in a row. Swapping two of them still compiles
   * but wires the fields to the wrong views, so the call in bind must keep this exact order.
   */
  private ActivityFlightSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView accessibilityFaresPerPersonInformation, @NonNull CustomTextView accessibilityOurFaresInformation,
      @NonNull CustomTextView accessibilityOurFeesAndCharges, @NonNull AppBarLayout appbar,
      @NonNull CustomBannerView banner, @NonNull LinearLayoutCompat bannerContainer,
      @NonNull View bannerContainerShadow, @NonNull ConstraintLayout bottomContent,
      @NonNull View bottomContentShadow, @NonNull CustomTextView bottomInformationPanel,
      @NonNull ConstraintLayout bottomInformationPanelAccessibilityContainer,
      @NonNull AppCompatImageButton changeFlight, @NonNull AppCompatImageButton currencySettings,
      @NonNull ConstraintLayout mainBottomInformationContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView toolbarNumberPassengerSearchResult, @NonNull Toolbar toolbarSearchResult,
      @NonNull TextView toolbarSubTitleSearchResult, @NonNull LinearLayout toolbarSubtitleContainer,
      @NonNull TextView toolbarTitleSearchResult, @NonNull ViewPager2 viewPagerSearchResult) {
    this.rootView = rootView;
    this.accessibilityFaresPerPersonInformation = accessibilityFaresPerPersonInformation;
    this.accessibilityOurFaresInformation = accessibilityOurFaresInformation;
    this.accessibilityOurFeesAndCharges = accessibilityOurFeesAndCharges;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerContainerShadow = bannerContainerShadow;
    this.bottomContent = bottomContent;
    this.bottomContentShadow = bottomContentShadow;
    this.bottomInformationPanel = bottomInformationPanel;
    this.bottomInformationPanelAccessibilityContainer = bottomInformationPanelAccessibilityContainer;
    this.changeFlight = changeFlight;
    this.currencySettings = currencySettings;
    this.mainBottomInformationContainer = mainBottomInformationContainer;
    this.tabLayout = tabLayout;
    this.toolbarNumberPassengerSearchResult = toolbarNumberPassengerSearchResult;
    this.toolbarSearchResult = toolbarSearchResult;
    this.toolbarSubTitleSearchResult = toolbarSubTitleSearchResult;
    this.toolbarSubtitleContainer = toolbarSubtitleContainer;
    this.toolbarTitleSearchResult = toolbarTitleSearchResult;
    this.viewPagerSearchResult = viewPagerSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static ActivityFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done separately below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_flight_search_result, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    // When the flag is true, the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached. A missing view therefore throws while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightSearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, and the throw below can report it.
    int id;
    // Each lookup that succeeds falls through to the next one. The first null breaks out of the
    // block and skips the return, so execution reaches the throw only when a required view is
    // absent.
    missingId: {
      id = R.id.accessibilityFaresPerPersonInformation;
      // findChildViewById searches beneath rootView for the id. Its generic result is cast to the
      // declared type on assignment, so a view of an unrelated class under this id fails with
      // ClassCastException rather than returning null.
      CustomTextView accessibilityFaresPerPersonInformation = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityFaresPerPersonInformation == null) {
        break missingId;
      }

      id = R.id.accessibilityOurFaresInformation;
      CustomTextView accessibilityOurFaresInformation = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityOurFaresInformation == null) {
        break missingId;
      }

      id = R.id.accessibilityOurFeesAndCharges;
      CustomTextView accessibilityOurFeesAndCharges = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityOurFeesAndCharges == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      CustomBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerContainerShadow;
      View bannerContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerShadow == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomContentShadow;
      View bottomContentShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentShadow == null) {
        break missingId;
      }

      id = R.id.bottomInformationPanel;
      CustomTextView bottomInformationPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformationPanel == null) {
        break missingId;
      }

      id = R.id.bottomInformationPanelAccessibilityContainer;
      ConstraintLayout bottomInformationPanelAccessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformationPanelAccessibilityContainer == null) {
        break missingId;
      }

      id = R.id.changeFlight;
      AppCompatImageButton changeFlight = ViewBindings.findChildViewById(rootView, id);
      if (changeFlight == null) {
        break missingId;
      }

      id = R.id.currencySettings;
      AppCompatImageButton currencySettings = ViewBindings.findChildViewById(rootView, id);
      if (currencySettings == null) {
        break missingId;
      }

      id = R.id.mainBottomInformationContainer;
      ConstraintLayout mainBottomInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomInformationContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarNumberPassengerSearchResult;
      TextView toolbarNumberPassengerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNumberPassengerSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbarSearchResult;
      Toolbar toolbarSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitleSearchResult;
      TextView toolbarSubTitleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitleSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleContainer;
      LinearLayout toolbarSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleSearchResult;
      TextView toolbarTitleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleSearchResult == null) {
        break missingId;
      }

      id = R.id.viewPagerSearchResult;
      ViewPager2 viewPagerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearchResult == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the layout's root is not a
      // ConstraintLayout, ClassCastException is thrown here, and no half-built binding is ever
      // returned.
      return new ActivityFlightSearchResultBinding((ConstraintLayout) rootView,
          accessibilityFaresPerPersonInformation, accessibilityOurFaresInformation,
          accessibilityOurFeesAndCharges, appbar, banner, bannerContainer, bannerContainerShadow,
          bottomContent, bottomContentShadow, bottomInformationPanel,
          bottomInformationPanelAccessibilityContainer, changeFlight, currencySettings,
          mainBottomInformationContainer, tabLayout, toolbarNumberPassengerSearchResult,
          toolbarSearchResult, toolbarSubTitleSearchResult, toolbarSubtitleContainer,
          toolbarTitleSearchResult, viewPagerSearchResult);
    }
    // Worked case: if the four lookups before it succeed but banner returns null, id still equals
    // R.id.banner. getResourceName then yields that id's full package:id/banner form. The local
    // variable shares its name with the block label, which Java allows because labels are kept in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view ends in this unchecked exception, with the message built as the
    // fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
