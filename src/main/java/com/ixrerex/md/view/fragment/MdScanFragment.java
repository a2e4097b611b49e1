/*
 * Runs the document-scanning screen on top of the camera UI inherited from BaseScanFragment, and
 * lays a help overlay and an image-confirmation overlay over it when MdScanPresenter asks.
 * showHelp and showConfirmation both turn the scan controls off and then clear controlsEnabled,
 * which makes handleControls ignore later calls; in this class only hideHelp sets the flag back.
 * Both overlays live in mFragmentRootView. The confirmation view is inflated once, kept invisible
 * and rebuilt on rotation, while a new help view replaces the old one on each showHelp. Taps,
 * clicks, extraction start and error dialogs are handed to small listener classes that receive
 * this fragment. Orientation changes are passed back to the presenter through updateScreen so it
 * can refill whichever screen is active.
 */
package com.ixrerex.md.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.commons.view.SVGImageView;
import com.ixrerex.commons.view.ScaleableImageView;
import com.ixrerex.core.mvp.presenter.RequiresPresenter;
import com.ixrerex.md.R;
import com.ixrerex.md.util.ExternalStrings;
import com.ixrerex.md.presenter.MdScanPresenter;
import com.ixrerex.md.presenter.ScreenType;
import com.ixrerex.md.view.interactors.MdScanView;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.exception.IxrerexException;
import com.ixrerex.sdk.view.fragment.BaseScanFragment;

/**
 * The presenter type is bound through the annotation, and the callback type argument is the
 * activity-side interface reached through the inherited callback field. Implementing
 * IMdActivityCallback lets the activity call back into this fragment once onCreate has registered
 * it.
 */
@RequiresPresenter(MdScanPresenter.class)
public class MdScanFragment extends BaseScanFragment<MdScanPresenter,IMdFragmentCallback> implements IMdActivityCallback, MdScanView {

    /**
     * Inflated in onCreateView and replaced in onConfigurationChanged; showConfirmation only fills
     * and animates it and never inflates it.
     */
    View confirmationView;
    /**
     * Holds at most one decoded capture at a time. The previous bitmap is recycled before each new
     * decode in showConfirmation and again in onDestroyView.
     */
    Bitmap confirmationBitmap;
    /**
     * Gate for handleControls. It is false from the moment help or confirmation is shown until
     * hideHelp runs, so base-class requests to re-enable the torch or button are dropped
     * meanwhile.
     */
    boolean controlsEnabled = true;
    /**
     * Null until the first showHelp. Each showHelp removes the previous instance first, so the
     * root never holds two help overlays.
     */
    View helpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this fragment as the activity's IMdActivityCallback target. It runs after
        // super.onCreate so the inherited setup is done before the activity can call back.
        callback.registerActivityCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base scan layout is built here, and the confirmation view is then added into
        // mFragmentRootView on top of it, so this call has to come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        // Portrait screens and every tablet get the portrait layout, and only a phone in landscape
        // gets the landscape one. attachToRoot is false because the view is added explicitly two
        // lines below.
        confirmationView = inflater.inflate(rotationManager.isScreenPortrait() || rotationManager.isTablet() ? R.layout.confirmationview_mdx_portrait : R.layout.confirmationview_mdx_landscape, mFragmentRootView, false);
        // INVISIBLE rather than GONE keeps the view measured and laid out, so showConfirmation can
        // read real widths and heights for its slide-in offsets.
        confirmationView.setVisibility(View.INVISIBLE);
        mFragmentRootView.addView(confirmationView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-run on every resume, so the action bar and its title come back after the fragment
        // returns from the background.
        callback.animateActionbar(true);
        setActionbarTitle(ExternalStrings.getExternalString(getActivity(), "scanview_title"));
    }

    @Override
    protected void handleControls(boolean torchState, boolean enableButton) {
        // With the flag cleared, calls from the base class are swallowed, and the torch and button
        // stay as the overlay left them.
        if (controlsEnabled) {
            super.handleControls(torchState, enableButton);
        }
    }

    @Override
    public void showHelp(String docType, String title, boolean directView) {
        // Controls are switched off before the flag is cleared. In the reverse order the
        // overridden handleControls would ignore this very call.
        handleControls(false, false);
        controlsEnabled = false;

        // Removes the earlier overlay and detaches its touch listener, so repeated showHelp calls
        // replace the overlay instead of stacking copies.
        if (helpView != null) {
            helpView.setOnTouchListener(null);
            mFragmentRootView.removeView(helpView);
            helpView = null;
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        setActionbarTitle(ExternalStrings.getExternalString(getContext(), "scanview_title"));

        // Uses the same portrait-or-tablet rule as the confirmation layout. The null check below
        // only guards the rest of the setup.
        helpView = inflater.inflate(rotationManager.isScreenPortrait() || rotationManager.isTablet() ?  R.layout.helpview_mdx_portrait : R.layout.helpview_mdx_landscape, mFragmentRootView, false);
        if (helpView != null) {
            // The icon is capped at 190 dp in both directions, converted to pixels for the current
            // screen. With WRAP_CONTENT params, the icon can shrink to fit but never grow past
            // this box.
            int inPx = ScreenUtil.dpToPx(getContext(), 190);
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getActivity().getTheme();
            // The md_helpTitle theme attribute is resolved with references followed, and its data
            // field is then used as an ARGB color. This assumes the attribute ends in a plain
            // color value.
            theme.resolveAttribute(R.attr.md_helpTitle, typedValue, true);

            int primaryTextColor = (typedValue.data);

            // create the document icon
            SVGImageView documentIcon = new SVGImageView(getContext());

            // add layoutParams to supply the correct positioning of the icon
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            documentIcon.setLayoutParams(imageParams);

            // Set maxHeight and maxWidth to contain the view -> works with wrap_content
            documentIcon.setMaxWidth(inPx);
            documentIcon.setMaxHeight(inPx);

            // apply the color to the vector icon
            documentIcon.setPaintColor(primaryTextColor);

            // The same path string is set whatever docType is, so only the header text changes
            // between document types.
            documentIcon.setPathString(ICON_UTILITY_BILL);

            // pick the header title for the document type
            String docTypeTitle;
            // A non-empty title from the caller is used as given. Otherwise docType picks a string
            // key; for example "CC" yields "helpview_header_credit_card", and a null or unknown
            // code falls to "helpview_header_document". The literal-first equals calls keep a null
            // docType from throwing.
            if(title == null || title.isEmpty()) {
                if ("BS".equals(docType)) {
                    docTypeTitle = "helpview_header_bank_statement";
                } else if ("CC".equals(docType)) {
                    docTypeTitle = "helpview_header_credit_card";
                } else if ("IC".equals(docType)) {
                    docTypeTitle = "helpview_header_insurance_card";
                } else if ("UB".equals(docType)) {
                    docTypeTitle = "helpview_header_utility_bill";
                } else if ("CAAP".equals(docType)) {
                    docTypeTitle = "helpview_header_cash_advance_application";
                } else if ("CRC".equals(docType)) {
                    docTypeTitle = "helpview_header_corporate_resolution_certificate";
                } else if ("CCS".equals(docType)) {
                    docTypeTitle = "helpview_header_credit_card_statement";
                } else if ("LAG".equals(docType)) {
                    docTypeTitle = "helpview_header_lease_agreement";
                } else if ("LOAP".equals(docType)) {
                    docTypeTitle = "helpview_header_loan_application";
                } else if ("MOAP".equals(docType)) {
                    docTypeTitle = "helpview_header_mortgage_application";
                } else if ("TR".equals(docType)) {
                    docTypeTitle = "helpview_header_tax_return";
                } else if ("VT".equals(docType)) {
                    docTypeTitle = "helpview_header_vehicle_title";
                } else if ("VC".equals(docType)) {
                    docTypeTitle = "helpview_header_voided_check";
                } else if ("STUC".equals(docType)) {
                    docTypeTitle = "helpview_header_student_card";
                } else if ("HCC".equals(docType)) {
                    docTypeTitle = "helpview_header_health_care_card";
                } else if ("CB".equals(docType)) {
                    docTypeTitle = "helpview_header_council_bill";
                } else if ("SENC".equals(docType)) {
                    docTypeTitle = "helpview_header_seniors_card";
                } else if ("MEDC".equals(docType)) {
                    docTypeTitle = "helpview_header_medicare_card";
                } else if ("BC".equals(docType)) {
                    docTypeTitle = "helpview_header_birth_certificate";
                } else if ("USSS".equals(docType)) {
                    docTypeTitle = "helpview_header_us_social_security_card";
                } else if ("WWCC".equals(docType)) {
                    docTypeTitle = "helpview_header_working_with_children_check";
                } else if ("SS".equals(docType)) {
                    docTypeTitle = "helpview_header_superannuation_statement";
                } else if ("TAC".equals(docType)) {
                    docTypeTitle = "helpview_header_trade_association_card";
                } else if ("SEL".equals(docType)) {
                    docTypeTitle = "helpview_header_school_enrolment_letter";
                } else if ("PB".equals(docType)) {
                    docTypeTitle = "helpview_header_phone_bill";
                } else if ("SSC".equals(docType)) {
                    docTypeTitle = "helpview_header_social_security_card";
                } else {
                    docTypeTitle = "helpview_header_document";
                }
                // The chosen key is resolved through ExternalStrings, like every other text on
                // this screen, rather than through Android string resources.
                title = ExternalStrings.getExternalString(getContext(), docTypeTitle);
            }

            // The shared help layout also carries progress and fallback elements. This screen
            // hides them and shows only the title, the instructions, the tap prompt and the icon.
            helpView.findViewById(R.id.helpview_progress_bar).setVisibility(View.GONE);
            helpView.findViewById(R.id.helpview_progress_info).setVisibility(View.GONE);
            helpView.findViewById(R.id.helpview_progress_info).setVisibility(View.GONE);
            helpView.findViewById(R.id.helpview_fallback_button).setVisibility(View.GONE);

            ((TextView) helpView.findViewById(R.id.helpview_doctype_title)).setText(title);
            ((TextView) helpView.findViewById(R.id.helpview_scan_instructions))
                    .setText(ExternalStrings.getExternalString(getContext(), "helpview_description"));
            ((TextView) helpView.findViewById(R.id.helpview_tap_to_continue))
                    .setText(ExternalStrings.getExternalString(getContext(), "helpview_tap_to_continue"));

            //add the doc picture to the view
            ((LinearLayout) helpView.findViewById(R.id.doctype_container)).addView(documentIcon);

            TypedValue md_helpFallback = new TypedValue();
            theme.resolveAttribute(R.attr.md_helpFallback, md_helpFallback, true);
            int fallbackColor = (md_helpFallback.data);

            // The help view is attached before the fade is set up, so the alpha animations act on
            // views that are already in the hierarchy.
            mFragmentRootView.addView(helpView);

            // With directView true, the overlay appears at full opacity at once, with no fade, and
            // no page-view event is logged further down.
            if (!directView) {
                helpView.findViewById(R.id.help_background).setAlpha(0);
                helpView.findViewById(R.id.overall_container).setAlpha(0);

                // The background fades in over 300 ms. The content container starts 200 ms later
                // and runs 500 ms, so the whole reveal ends 700 ms after start.
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator showBgAnimation = ObjectAnimator.ofFloat(helpView.findViewById(R.id.help_background), "alpha", 0, 1);
                showBgAnimation.setDuration(300);
                showBgAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                ObjectAnimator showContainerAnimation = ObjectAnimator.ofFloat(helpView.findViewById(R.id.overall_container),
                        "alpha", 0, 1);
                showContainerAnimation.setStartDelay(200);
                showContainerAnimation.setDuration(500);
                showContainerAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                AnimatorSet.Builder builder = animatorSet.play(showBgAnimation).with(showContainerAnimation);
                // The scan overlay is faded out only when it is fully opaque, which avoids a jump
                // back to 1 if it is already partly or fully hidden. The test is an exact float
                // comparison.
                if (overlayView.getAlpha() == 1) {
                    ObjectAnimator hideOverlay = ObjectAnimator.ofFloat(overlayView, "alpha", 1, 0);
                    hideOverlay.setDuration(300);
                    hideOverlay.setInterpolator(new AccelerateDecelerateInterpolator());
                    builder.with(hideOverlay);
                }
                animatorSet.start();
            }

            // Taps on the overlay are handled by a listener that holds this fragment. It is
            // detached again at the start of the next showHelp.
            helpView.setOnTouchListener(new HelpTouchListener(this));
            // The presenter is told that help is showing only after the view has been built and
            // attached.
            getPresenter().onHelpShown(true);
            // The help page view is counted only for animated showings, so a direct redisplay is
            // not logged twice.
            if (!directView) {
                IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.HELP, null));
            }
        }
    }

    /**
     * SVG path data for the vector document icon. setPathString draws it in the theme's help-title
     * color, and the icon is then bounded by the 190 dp limits set in showHelp.
     */
    public static final String ICON_UTILITY_BILL =
            "M219.199507,183.815747 C217.855485,183.404223 217,182.5199 217,180.714286 L217,179 L227.285714,179 L227.285714,180.714286 C227.285714,183.03639 225.870815,183.834756 223.821518,184.063331 C223.374617,184.86237 222.513466,185.428571 221.571429,185.428571 C220.534732,185.428571 219.595994,184.742866 219.199507,183.815747 Z M224.318024,139.745581 L224,140 L220,140 L219.912708,139.912708 C219.827657,139.932775 219.738776,139.943407 219.647579,139.943407 C219.620814,139.943407 219.592979,139.942422 219.565144,139.940452 C216.547192,139.729594 214.595533,138.35311 213.943553,137.840746 C213.618098,137.58752 213.300137,137.319515 213.00894,137.062348 L212.521828,136.615015 C209.878578,134.032505 208.999635,131.24505 209.651616,127.555047 C209.92033,126.04653 210.503794,124.696649 211.066916,123.391107 C211.716756,121.885547 212.286302,120.748494 212.623533,118.857675 C212.957553,116.979665 212.924365,115.809112 212.924365,115.809112 C212.924365,115.809112 214.32896,116.949121 214.764684,118.826145 C215.025904,119.952359 215.243231,120.792833 215.492675,122.09936 C217.128515,118.198499 218.900395,111.695423 218.5,108.595623 L217.905188,106.168098 C217.82433,106.02119 217.7699,105.892524 217.759761,105.794521 C219.974476,107.058622 222.118577,109.315385 223.634641,111.426139 C225.239507,113.661344 227.540885,118.132732 227.987037,119.538922 C228.544461,118.234644 228.803379,117.719205 228.703878,116.226782 C228.604376,114.734359 227.980618,113.417343 227.980618,113.417343 C227.980618,113.417343 229.095465,113.672123 230.420014,115.159646 C231.124016,115.897528 233.528105,118.999964 234.478186,122.935335 C235.327695,126.452279 235.409008,131.603734 230.978508,136.174096 C228.79696,138.427919 226.972762,139.610686 224.408186,139.744935 C224.387858,139.745915 224.36646,139.745915 224.346131,139.745915 C224.336736,139.745915 224.327366,139.745803 224.318024,139.745581 Z M219.585012,108.585012 L219.421252,108.421252 C219.41936,108.416508 219.41746,108.411765 219.415553,108.407023 C219.472171,108.46534 219.52866,108.524681 219.585012,108.585012 Z " +
                    "M267,322.948876 L267,327.299967 L267,23.9978493 C267,19.0238548 262.972832,15 258.005068,15 L53.9949317,15 C49.0307649,15 45,19.0284743 45,23.9978493 L45,318.597784 L255,318.597784 L255,338.4877 C255,341.805728 257.686292,344.487613 261,344.487613 C264.306966,344.487613 267,341.801361 267,338.4877 L267,322.948876 Z " +
                    "M30,318.597784 L30,18.0064755 C30,8.06661029 38.0574608,1.20319014e-14 47.9968425,1.38577362e-14 L264.003158,5.35374525e-14 C265.024095,5.37249957e-14 266.025285,0.0851642646 267,0.248783952 L267,1.42108547e-14 L294.004623,1.42108547e-14 C303.943195,1.42108547e-14 312,8.06074147 312,17.9945554 L312,42 L282,42 L282,341.993525 C282,350.912302 275.512941,358.322922 267,359.751339 L267,360 L17.9983738,360 C8.05814643,360 0,351.943561 0,341.990923 L0,318.597784 L30,318.597784 Z " +
                    "M83.4988756,273 C79.3616757,273 76.0078125,276.366293 76.0078125,280.5 C76.0078125,284.642136 79.3608984,288 83.4988756,288 L180.047999,288 C184.185199,288 187.539062,284.633707 187.539062,280.5 C187.539062,276.357864 184.185977,273 180.047999,273 L83.4988756,273 Z " +
                    "M83.4988756,209 C79.3616757,209 76.0078125,212.366293 76.0078125,216.5 C76.0078125,220.642136 79.3608984,224 83.4988756,224 L180.047999,224 C184.185199,224 187.539062,220.633707 187.539062,216.5 C187.539062,212.357864 184.185977,209 180.047999,209 L83.4988756,209 Z " +
                    "M83.4988756,161 C79.3616757,161 76.0078125,164.366293 76.0078125,168.5 C76.0078125,172.642136 79.3608984,176 83.4988756,176 L180.047999,176 C184.185199,176 187.539062,172.633707 187.539062,168.5 C187.539062,164.357864 184.185977,161 180.047999,161 L83.4988756,161 Z " +
                    "M83.4988756,116 C79.3616757,116 76.0078125,119.366293 76.0078125,123.5 C76.0078125,127.642136 79.3608984,131 83.4988756,131 L180.047999,131 C184.185199,131 187.539062,127.633707 187.539062,123.5 C187.539062,119.357864 184.185977,116 180.047999,116 L83.4988756,116 Z " +
                    "M83.4988756,67 C79.3616757,67 76.0078125,70.3662928 76.0078125,74.5 C76.0078125,78.6421356 79.3608984,82 83.4988756,82 L180.047999,82 C184.185199,82 187.539062,78.6337072 187.539062,74.5 C187.539062,70.3578644 184.185977,67 180.047999,67 L83.4988756,67 Z " +
                    "M282,21 C282,17.6862915 284.681699,15 287.993065,15 L291.006935,15 C294.316813,15 297,17.6930342 297,21 L297,27 L282,27 L282,21 Z " +
                    "M240,339.298892 C240,342.565437 237.356007,345.213494 234.083048,345.213494 L20.9169518,345.213494 C17.6491096,345.213494 15,342.55879 15,339.298892 L15,333.38429 L240,333.38429 L240,339.298892 Z " +
                    "M229.5625,196.881296 L214.4375,196.881296 C212.539021,196.881296 211,198.43108 211,200.342834 L211,229.419758 C211,231.331512 212.539021,232.881296 214.4375,232.881296 L229.5625,232.881296 C230.474182,232.881296 231.348523,232.516599 231.99318,231.867435 C232.637836,231.21827 233,230.337815 233,229.419758 L233,200.342834 C233,199.424777 232.637836,198.544322 231.99318,197.895157 C231.348523,197.245993 230.474182,196.881296 229.5625,196.881296 Z M222.187087,230.881296 C222.992972,230.881296 223.646272,230.209723 223.646272,229.381296 C223.646272,228.552869 222.992972,227.881296 222.187087,227.881296 C221.381201,227.881296 220.727901,228.552869 220.727901,229.381296 C220.727901,230.209723 221.381201,230.881296 222.187087,230.881296 Z M219.314947,199.672327 L224.858245,199.672327 L224.858245,201.067843 L219.314947,201.067843 L219.314947,199.672327 Z " +
                    "M214,226.605061 L230,226.605061 L230,202.881296 L214,202.881296 L214,226.605061 Z M228,224.881296 L228,204.881296 L216,204.881296 L216,224.881296 L228,224.881296 Z " +
                    "M220.935795,94 C227.839355,94 233.435795,88.4035594 233.435795,81.5 C233.435795,74.618028 221.000519,54.0006031 221.000519,54.0006031 C218,59.5000001 208.435795,74.5964406 208.435795,81.5 C208.435795,88.4035594 214.032236,94 220.935795,94 Z " +
                    "M234.010777,163.003912 C234.010777,156.318197 228.525063,150.832483 221.839349,151.003912 C215.496491,151.17534 210.182206,156.318197 210.010777,162.489626 C209.839349,166.603912 211.725063,170.37534 214.810777,172.603912 C216.182206,173.632483 216.86792,175.17534 216.86792,176.718197 L227.153634,176.718197 C227.153634,175.17534 227.839349,173.632483 229.039349,172.603912 C232.125063,170.546769 234.010777,166.946769 234.010777,163.003912 Z " +
                    "M238.921875,298.42334 L238.921875,291.898926 C237.900879,292.073242 236.182617,292.147949 234.290039,292.147949 C228.711914,292.147949 224.802246,289.931641 223.03418,285.872559 L236.20752,285.872559 L236.20752,281.888184 L221.963379,281.888184 C221.888672,281.290527 221.86377,280.643066 221.86377,279.995605 C221.86377,279.422852 221.888672,278.875 221.938477,278.352051 L236.20752,278.352051 L236.20752,274.342773 L222.93457,274.342773 C224.702637,270.184082 228.662109,267.917969 234.389648,267.917969 C236.257324,267.917969 237.676758,267.992676 238.822266,268.191895 L238.822266,261.791992 C237.776367,261.567871 235.983398,261.393555 234.265137,261.393555 C223.45752,261.393555 216.883301,266.025391 214.940918,274.342773 L210.383789,274.342773 L210.383789,278.352051 L214.393066,278.352051 C214.343262,278.875 214.318359,279.447754 214.318359,280.020508 C214.318359,280.667969 214.343262,281.265625 214.393066,281.888184 L210.383789,281.888184 L210.383789,285.872559 L214.96582,285.872559 C216.98291,294.090332 223.532227,298.672363 234.265137,298.672363 C236.257324,298.672363 237.826172,298.547852 238.921875,298.42334 Z";

    @Override
    public void showConfirmation(String path, boolean directView) {
        // Same ordering as in showHelp: switch controls off first, then close the gate.
        handleControls(false, false);
        controlsEnabled = false;

        setActionbarTitle(ExternalStrings.getExternalString(getContext(), "scanview_title_check"));

        // confirmationView is set in onCreateView, so this check only fails if the method runs
        // before the view exists.
        if (confirmationView != null) {
            final ScaleableImageView confirmationImage = (ScaleableImageView)confirmationView.findViewById(R.id.confirmationImage);
            final TextView confirmationText = (TextView) confirmationView.findViewById(R.id.confirmationSnackBar);
            final TextView confirmationPositiveButton = (TextView)confirmationView.findViewById(R.id.confirmationPositiveTextView);
            final TextView confirmationNegativeButton = (TextView)confirmationView.findViewById(R.id.confirmationNegativeTextView);

            // The old capture is recycled before decoding the next one, so two full-size bitmaps
            // are never held by this field at once.
            if (confirmationBitmap != null) {
                confirmationBitmap.recycle();
                confirmationBitmap = null;
                System.gc();
            }
            // decodeFile reads the image at full resolution and returns null when the file cannot
            // be decoded, in which case the image view gets a null bitmap.
            confirmationBitmap = BitmapFactory.decodeFile(path);
            confirmationImage.setImageBitmap(confirmationBitmap);

            confirmationText.setText(ExternalStrings.getExternalString(getContext(), "scanview_snackbar_check"));

            // Both buttons are re-enabled and rewired on every call, and each listener is handed
            // both button references along with this fragment.
            confirmationPositiveButton.setEnabled(true);
            confirmationPositiveButton.setText(ExternalStrings.getExternalString(getContext(), "scanview_readable"));
            confirmationPositiveButton.setOnClickListener(new ReadableClickListener(this, confirmationPositiveButton,
                    confirmationNegativeButton));

            confirmationNegativeButton.setEnabled(true);
            confirmationNegativeButton.setText(ExternalStrings.getExternalString(getContext(), "scanview_retake"));
            confirmationNegativeButton.setOnClickListener(new RetakeClickListener(this, confirmationPositiveButton,
                    confirmationNegativeButton, confirmationImage, confirmationText));

            // The image starts transparent and fades in over 300 ms. The other entrance animations
            // are joined to this one through the builder.
            confirmationImage.setAlpha(0);
            View confirmationButtons = confirmationView.findViewById(R.id.buttonLayout);
            AnimatorSet confirmAnimatorSet = new AnimatorSet();
            ObjectAnimator confirmAnimation = ObjectAnimator.ofFloat(confirmationImage, "alpha", 0, 1);
            confirmAnimation.setDuration(300);
            confirmAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet.Builder builder = confirmAnimatorSet.play(confirmAnimation);

            // In landscape, the button panel slides in from the right by its own width; for
            // example, a 120 px wide panel starts at translationX 120 and moves to 0 in 300 ms.
            if (rotationManager.isScreenLandscape()) {
                confirmationButtons.setTranslationX(confirmationButtons.getWidth());

                ObjectAnimator layoutAnimator = ObjectAnimator
                        .ofFloat(confirmationButtons, "translationX", confirmationButtons.getWidth(), 0);
                layoutAnimator.setDuration(300);
                layoutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                builder.with(layoutAnimator);
            } else {
                // In portrait, the snackbar text and the buttons rise by their own heights. The
                // text waits 100 ms and runs 400 ms, ending at 500 ms, while the buttons end at
                // 300 ms.
                confirmationText.setTranslationY(confirmationText.getHeight());
                ObjectAnimator confirmationTextAnimation = ObjectAnimator
                        .ofFloat(confirmationText, "translationY", confirmationText.getHeight(), 0);
                confirmationTextAnimation.setStartDelay(100);
                confirmationTextAnimation.setDuration(400);
                confirmationTextAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                confirmationButtons.setTranslationY(confirmationButtons.getHeight());
                ObjectAnimator layoutAnimator = ObjectAnimator
                        .ofFloat(confirmationButtons, "translationY", confirmationButtons.getHeight(), 0);
                layoutAnimator.setDuration(300);
                layoutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                builder.with(confirmationTextAnimation).with(layoutAnimator);
            }

            ObjectAnimator hideOverlay = ObjectAnimator.ofFloat(overlayView, "alpha", 1, 0);
            hideOverlay.setDuration(300);
            hideOverlay.setInterpolator(new AccelerateDecelerateInterpolator());
            // before() places the overlay fade after the image fade only, so the scan overlay goes
            // from 1 to 0 between 300 ms and 600 ms. Unlike showHelp, it always starts from full
            // opacity.
            builder.before(hideOverlay);

            // The view is made visible just before the set starts, so the first visible frame is
            // the transparent image rather than a flash of the old content.
            confirmationView.setVisibility(View.VISIBLE);
            confirmAnimatorSet.start();
            if (!directView) {
                IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.CONFIRMATION, null));
            }
        }
    }

    @Override
    public void extractionStarted() {
        // Whatever thread the presenter calls from, the work is posted to the UI thread through
        // ExtractionRunnable, so it can touch views.
        getActivity().runOnUiThread(new ExtractionRunnable(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The isRecycled check keeps a bitmap already released elsewhere from being recycled
        // twice. The field is cleared so nothing refers to the freed pixels.
        if (confirmationBitmap != null && !confirmationBitmap.isRecycled()) {
            confirmationBitmap.recycle();
            confirmationBitmap = null;
            System.gc();
        }
    }

    @Override
    public void scansComplete() {
        // Hands over to CompleteFragment through the activity callback, with R.animator.fade_out
        // as the animator argument.
        callback.startFragment(new CompleteFragment(), true, 0, R.animator.fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        // The help overlay is not rebuilt here. The presenter is asked to update the help screen
        // for the new orientation instead.
        if (helpView != null) {
            getPresenter().updateScreen(ScreenType.HELP, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
        
        // The confirmation view is inflated again from the layout that matches the new
        // orientation, with the same portrait-or-tablet rule but read from newConfig. Its
        // visibility carries over, but not its image, texts or listeners.
        if (confirmationView != null) {
            int visibility = confirmationView.getVisibility();
            mFragmentRootView.removeView(confirmationView);
            confirmationView = inflater.inflate(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || rotationManager.isTablet() ? R.layout.confirmationview_mdx_portrait :
                    R.layout.confirmationview_mdx_landscape, mFragmentRootView, false);
            confirmationView.setVisibility(visibility);
            mFragmentRootView.addView(confirmationView);
            // Because the fresh view is empty, the presenter is asked to refill the confirmation
            // screen only when it was actually showing.
            if (visibility == View.VISIBLE) {
                getPresenter().updateScreen(ScreenType.CONFIRMATION, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
            }
        }

        // Branding is updated on every configuration change, whether or not an overlay is up.
        getPresenter().updateScreen(ScreenType.BRANDING, newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    @Override
    public void hideHelp() {
        // Only the gate is reopened here; handleControls is not called, so the controls stay as
        // they are until the base class next updates them.
        controlsEnabled = true;

        AnimatorSet hideAnimatorSet = new AnimatorSet();
        ObjectAnimator overlayAnimation = ObjectAnimator.ofFloat(overlayView, "alpha", 0, 1);
        overlayAnimation.setDuration(300);
        overlayAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        // With help present, play(...).after(a).after(b) runs the overlay fade after both help
        // fades. Background and container go from 1 to 0 in the first 300 ms, then the overlay
        // goes from 0 to 1 from 300 to 600 ms. Without a help view, only the overlay fade runs.
        AnimatorSet.Builder builder = hideAnimatorSet.play(overlayAnimation);

        if (helpView != null) {
            ObjectAnimator showOverlayAnimation = ObjectAnimator.ofFloat(helpView.findViewById(R.id.help_background), "alpha",
                    1, 0);
            showOverlayAnimation.setDuration(300);
            showOverlayAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            ObjectAnimator animateHelpContainer = ObjectAnimator
                    .ofFloat(helpView.findViewById(R.id.overall_container), "alpha", 1, 0);
            animateHelpContainer.setDuration(300);
            animateHelpContainer.setInterpolator(new AccelerateDecelerateInterpolator());

            builder.after(showOverlayAnimation).after(animateHelpContainer);
        }

        // Work that must happen once the animation ends is left to HideHelpListener, which
        // receives this fragment. helpView itself is not removed or cleared in this method.
        hideAnimatorSet.addListener(new HideHelpListener(this));
        hideAnimatorSet.start();
    }

    /**
     * For IxrerexException, retry() on its error case decides whether the dialog is shown. The
     * dialog's listener gets both this fragment and the same exception, so it can act on the
     * specific error.
     */
    @Override
    public void onError(Throwable error) {
        // Only non-retryable Ixrerex errors reach the error dialog here. Retryable ones and any
        // other Throwable produce no dialog.
        if (error instanceof IxrerexException && !((IxrerexException)error).getErrorCase().retry()) {
            IxrerexError.getAlertDialogBuilder(getContext(), (IxrerexException) error, null, new ErrorDialogListener(this, (IxrerexException) error)).show();
        }
    }
}
