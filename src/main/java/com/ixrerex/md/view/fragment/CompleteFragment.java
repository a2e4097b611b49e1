/*
 * Shows the submission status screen and animates it from progress to a success or error outcome.
 * onCreateView returns an empty frame, and updateLayout fills it with an inflated portrait or
 * landscape layout plus a progress ring, circle and vector icon built in code. After a
 * configuration change it rebuilds the frame from the current state. The state field drives the
 * screen: uploadComplete and onError call animateToState, which runs a hide-then-show animation
 * with a background colour fade, and applyStateColors repaints the views from theme attributes.
 * The stored exception decides whether the retry button retries or cancels, and it is kept across
 * recreation.
 */
package com.ixrerex.md.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MetaInfo;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.commons.enums.Rotation;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.commons.view.CompatibilityLayer;
import com.ixrerex.commons.view.SVGImageView;
import com.ixrerex.core.mvp.presenter.RequiresPresenter;
import com.ixrerex.md.R;
import com.ixrerex.md.helper.state.ViewStateHelper;
import com.ixrerex.md.presenter.CompletePresenter;
import com.ixrerex.md.strings.ExternalStrings;
import com.ixrerex.md.view.interactors.CompleteView;
import com.ixrerex.sdk.exception.IxrerexErrorCase;
import com.ixrerex.sdk.exception.IxrerexException;
import com.ixrerex.sdk.gui.CircleView;
import com.ixrerex.sdk.gui.MaterialProgressBar;
import com.ixrerex.sdk.models.CredentialsModel;

/**
 * Implements CompleteView, through which completion, errors and credential requests arrive, and
 * the activity-callback interface whose registration happens in onCreate.
 */
@RequiresPresenter(CompletePresenter.class)
public class CompleteFragment extends MdxBaseFragment<CompletePresenter> implements IMdActivityCallback, CompleteView {

    /**
     * Set to PROGRESS on the first layout build and afterwards changed only by animateToState. It
     * is read when the layout is rebuilt after a configuration change.
     */
    private UploadState state;
    /**
     * Replaced on every updateLayout run, along with the view fields that follow, so they always
     * refer to the views currently in the container.
     */
    private ViewGroup layoutRoot;
    SVGImageView iconView;
    CircleView circleView;
    MaterialProgressBar progressBar;
    TextView titleView;
    TextView descriptionView;
    Button retryButton;
    private View separator;
    /**
     * Belongs to the activity, not to this fragment's layout. It slides in when the view is
     * created and is moved up by its own height on a back press that returns false.
     */
    View loadingBackground;
    /**
     * Fragment root returned by onCreateView. updateLayout adds the inflated layout as its only
     * child and clears it first on a runtime change.
     */
    private FrameLayout container;

    /**
     * Created in onCreateView and queried for portrait and tablet. Tablets always get the portrait
     * layout.
     */
    private DeviceRotationManager rotationManager;

    /**
     * Null until onError receives a IxrerexException; kept across recreation through the instance
     * state bundle.
     */
    IxrerexException exception;

    /**
     * Registers with the activity callback and restores any saved exception, so the retry or
     * cancel choice survives recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback.registerActivityCallback(this);

        if (savedInstanceState != null) {
            exception = (IxrerexException) savedInstanceState.getSerializable("IxrerexException");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the exception under the key read in onCreate. Null is stored when no error has
        // been received.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putSerializable("IxrerexException", exception);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The entrance animation runs only in the progress state. updateLayout set the ring's
        // alpha to 0 on the first build, and the fade below brings it to full opacity.
        if (state != UploadState.PROGRESS) {
            return;
        }

        Animator pageSlide = AnimatorInflater.loadAnimator(getContext(), R.animator.slide_up);
        pageSlide.setTarget(layoutRoot);

        ObjectAnimator progressAlpha = ObjectAnimator.ofFloat(progressBar, "alpha", 0, 1);
        progressAlpha.setDuration(300);
        progressAlpha.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet as = new AnimatorSet();
        // The page slide runs first, and the 300 ms ring fade starts once it ends.
        as.play(pageSlide).before(progressAlpha);
        as.start();
    }

    @Override
    public boolean onBackButtonPressed() {
        // SUCCESS returns true with no other action. A non-retryable error cancels through the
        // presenter with the stored exception and also returns true. In every other case
        // (progress, or a retryable error) shared view state is reset, the loading background
        // moves up by its height, and the status bar returns to colorPrimaryDark before false is
        // returned.
        if (state == UploadState.SUCCESS) {
            return true;
        } else {
            if (exception != null && !exception.getErrorCase().retry()) {
                getPresenter().cancelWithError(exception);
                return true;
            } else {
                ViewStateHelper.reset();
                TypedValue primaryDark = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.colorPrimaryDark, primaryDark, true);

                loadingBackground.setTranslationY(-loadingBackground.getHeight());
                setStatusBarColor(primaryDark.data);
                return false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only an empty full-size frame is built here. The content is added in onViewCreated
        // through updateLayout.
        this.container = new FrameLayout(getContext());
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Hides the action bar and raises the activity's fragment container above its sibling
        // views.
        showActionbar(false);
        getActivity().findViewById(R.id.fragment_container).bringToFront();

        // Reads the angle from the screen so the portrait and tablet checks below reflect the
        // current display.
        rotationManager = new DeviceRotationManager(getActivity(), Rotation.NATIVE);
        rotationManager.setAngleFromScreen();

        return this.container;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.SUBMISSION, null));

        // The second argument is false, which marks the first build; that build sets the state to
        // PROGRESS.
        updateLayout(rotationManager.isScreenPortrait() || rotationManager.isTablet(), false);

        // Slides the activity's loading background from one height above its rest position down to
        // 0 over 300 ms.
        ObjectAnimator progressAlpha = ObjectAnimator.ofFloat(loadingBackground, "translationY", -loadingBackground.getHeight(), 0);
        progressAlpha.setDuration(300);
        progressAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAlpha.start();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Switches to SUCCESS with animation. A repeated call does nothing, because animateToState
     * ignores a target equal to the current state.
     */
    @Override public void uploadComplete() {
        animateToState(UploadState.SUCCESS);
    }

    @Override
    public CredentialsModel getCredentialsModel() {
        return callback.getCredentials();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds with runtimeChange true so the views show the current state instead of
        // resetting to PROGRESS. Orientation is taken from the new configuration, not from the
        // rotation manager.
        updateLayout(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || rotationManager.isTablet(), true);
    }

    /**
     * Inflates the chosen layout, sets the texts, and stacks three views of the same size,
     * centred, in the doctype container: a ring, a circle and an icon padded on all sides. The
     * first build enters PROGRESS. A runtime change instead sets each view directly to the look at
     * the end of that state's animation, without animating.
     */
    private void updateLayout(boolean portrait, boolean runtimeChange) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Only a rebuild has an old layout to remove. The first build starts from the empty frame.
        if (runtimeChange) {
            container.removeAllViews();
        }

        layoutRoot = (ViewGroup) inflater.inflate(portrait ? R.layout.fragment_complete_portrait : R.layout.fragment_complete_landscape, null);

        titleView = (TextView) layoutRoot.findViewById(R.id.upload_title);
        titleView.setText(Html.fromHtml(ExternalStrings.getExternalString(getContext(), "upload_progress")));

        descriptionView = (TextView) layoutRoot.findViewById(R.id.upload_description);
        descriptionView.setText(ExternalStrings.getExternalString(getContext(), "upload_progress_description"));

        separator = layoutRoot.findViewById(R.id.upload_separator);
        separator.setVisibility(View.VISIBLE);

        // Looked up in the activity, not in layoutRoot.
        loadingBackground = getActivity().findViewById(R.id.loadingBackground);

        int progressSize = ScreenUtil.dpToPx(getContext(), 190);
        int circlePadding = ScreenUtil.dpToPx(getContext(), 40);
        int circleStrokeWidth = ScreenUtil.dpToPx(getContext(), 6);

        RelativeLayout doctypeBackground = (RelativeLayout) layoutRoot.findViewById(R.id.doctype_container);

        progressBar = new MaterialProgressBar(getContext());
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(progressSize, progressSize);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(progressParams);
        progressBar.setCircleBackgroundEnabled(false);
        progressBar.setProgressStokeWidth(circleStrokeWidth);
        doctypeBackground.addView(progressBar);

        circleView = new CircleView(getContext());
        RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(progressSize, progressSize);
        circleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        circleView.setLayoutParams(circleParams);
        circleView.setPadding(0, 0, 0, 0);
        // Hidden at first. It becomes visible only for SUCCESS and ERROR.
        circleView.setVisibility(View.INVISIBLE);
        doctypeBackground.addView(circleView);

        //animation icon
        iconView = new SVGImageView(getContext());
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(progressSize, progressSize);
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconView.setLayoutParams(iconParams);
        iconView.setPadding(circlePadding, circlePadding, circlePadding, circlePadding);
        // Icon path for the progress state. The same string is restored when rebuilding in
        // PROGRESS.
        iconView.setPathString("M520 743 l0 -458 -208 208 -207 207 -53 -53 -52 -52 300 -300 300 -300 300 300 300 300 -52 52 -53 53 -207 -207 -208 -208 0 458 0 457 -80 0 -80 0 0 -457z");
        doctypeBackground.addView(iconView);

        retryButton = (Button) layoutRoot.findViewById(R.id.upload_retry);

        layoutRoot.setVisibility(View.VISIBLE);
        layoutRoot.setVisibility(View.VISIBLE);
        if (!runtimeChange) {
            state = UploadState.PROGRESS;

            // The ring starts transparent and is faded in by onResume.
            progressBar.setAlpha(0);
            layoutRoot.setAlpha(0);

            loadingBackground.setVisibility(View.VISIBLE);

            applyStateColors(state);

            // The success colour is also the start colour of the later progress-to-error fade.
            TypedValue successBackground = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.md_submissionProgressSuccessBackground, successBackground, true);
            loadingBackground.setBackgroundColor(successBackground.data);
        } else {
            if (state.equals(UploadState.PROGRESS)) {
                //initial state
                circleView.setVisibility(View.INVISIBLE);
                iconView.setPathString("M520 743 l0 -458 -208 208 -207 207 -53 -53 -52 -52 300 -300 300 -300 300 300 300 300 -52 52 -53 53 -207 -207 -208 -208 0 458 0 457 -80 0 -80 0 0 -457z");
                iconView.requestLayout();

                titleView.setText(Html.fromHtml(ExternalStrings.getExternalString(getContext(), "upload_progress")));
                descriptionView.setText(ExternalStrings.getExternalString(getContext(), "upload_progress_description"));
                retryButton.setVisibility(View.GONE);
            } else if (state.equals(UploadState.SUCCESS)) {
                progressBar.setAlpha(0);
                circleView.setScaleX(1);
                circleView.setScaleY(1);
                circleView.setVisibility(View.VISIBLE);
                iconView.setPathString("M226.749912,330.55 L166.199912,270 L146.016579,290.183333 L226.749912,370.916667 L399.749912,197.916667 L379.566579,177.733333 L226.749912,330.55 Z");
                iconView.requestLayout();

                titleView.setText(Html.fromHtml(ExternalStrings.getExternalString(getContext(), "upload_successful")));
                descriptionView.setText("");
            } else if (state.equals(UploadState.ERROR)) {
                progressBar.setAlpha(0);
                circleView.setScaleX(1);
                circleView.setScaleY(1);
                circleView.setVisibility(View.VISIBLE);
                iconView.setPathString("M370.916667,190.266667 L350.733333,170.083333 L270,250.816667 L189.266667,170.083333 L169.083333,190.266667 L249.816667,271 L169.083333,351.733333 L189.266667,371.916667 L270,291.183333 L350.733333,371.916667 L370.916667,351.733333 L290.183333,271 L370.916667,190.266667 Z");
                iconView.requestLayout();

                titleView.setText(Html.fromHtml(ExternalStrings.getExternalString(getContext(), "upload_error")));
                descriptionView.setText(ExternalStrings.getExternalString(getContext(), "upload_error_description"));
                retryButton.setText(ExternalStrings.getExternalString(getContext(), exception.getErrorCase().retry() ? "button_retry" : "button_cancel"));
                retryButton.setOnClickListener(exception.getErrorCase().retry() ? new RetryClickListener(this) : new CancelClickListener(this, exception));
                retryButton.setCompoundDrawablesWithIntrinsicBounds(exception.getErrorCase().retry() ? CompatibilityLayer.getDrawable(getResources(), R.drawable.upload_retry) : null, null, null, null);
                retryButton.setAlpha(1);
                retryButton.setVisibility(View.VISIBLE);
            }
            // Colours are applied after the state's views and texts are set.
            applyStateColors(state);
        }

        container.addView(layoutRoot);
    }

    /**
     * Does nothing when finalState equals the current state, and otherwise updates the field
     * before any animation runs. The hide phase shrinks the icon to 0.1 and dims both texts to
     * 0.2; the show phase then reverses this. The hide phase carries a listener given finalState.
     * A colour fade starts together with the hide phase and lasts 300 ms, so it spans both 150 ms
     * phases (150 + 150 = 300).
     */
    void animateToState(final UploadState finalState) {
        if (!finalState.equals(state)) {
            state = finalState;

            TypedValue successBackground = new TypedValue();
            TypedValue errorBackground = new TypedValue();

            Resources.Theme theme = getContext().getTheme();
            theme.resolveAttribute(R.attr.md_submissionProgressSuccessBackground, successBackground, true);
            theme.resolveAttribute(R.attr.md_submissionErrorBackground, errorBackground, true);

            AnimatorSet animatorSet = new AnimatorSet();

            //hide current state elements
            AnimatorSet hideState = new AnimatorSet();
            ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 1, 0.1f);
            ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 1, 0.1f);
            ObjectAnimator titleAlpha = ObjectAnimator.ofFloat(titleView, "alpha", 1, 0.2f);
            ObjectAnimator descrAlpha = ObjectAnimator.ofFloat(descriptionView, "alpha", 1, 0.2f);
            hideState.setDuration(150);
            hideState.addListener(new StateChangeAnimatorListener(this, finalState));
            AnimatorSet.Builder hideBuilder = hideState.play(iconScaleX).with(iconScaleY).with(titleAlpha).with(descrAlpha);

            //show next state elements
            AnimatorSet showState = new AnimatorSet();
            ObjectAnimator iconScaleXNext = ObjectAnimator.ofFloat(iconView, "scaleX", 0.1f, 1);
            ObjectAnimator iconScaleYNext = ObjectAnimator.ofFloat(iconView, "scaleY", 0.1f, 1);
            ObjectAnimator titleAlphaNext = ObjectAnimator.ofFloat(titleView, "alpha", 0.2f, 1);
            ObjectAnimator descrAlphaNext = ObjectAnimator.ofFloat(descriptionView, "alpha", 0.2f, 1);
            showState.setDuration(150);
            AnimatorSet.Builder showBuilder = showState.play(iconScaleXNext).with(iconScaleYNext).with(titleAlphaNext).with(descrAlphaNext);

            //hide first, then show; the background color change runs alongside the hiding
            AnimatorSet.Builder changeState = animatorSet
                    .play(hideState)
                    .before(showState);

            // In PROGRESS the background fades from the error colour to the success colour. The
            // circle shrinks and the icon turns from 90 to 0 degrees while hiding; while showing,
            // the ring grows and fades in and the retry button slides down.
            if (finalState.equals(UploadState.PROGRESS)) {
                ValueAnimator errorToProgressColor = ValueAnimator.ofInt(errorBackground.data, successBackground.data);
                errorToProgressColor.setDuration(300);
                errorToProgressColor.setEvaluator(new ArgbEvaluator());
                errorToProgressColor.setInterpolator(new DecelerateInterpolator());
                errorToProgressColor.addUpdateListener(new ProgressColorListener(this));

                changeState.with(errorToProgressColor);

                //initial state
                ObjectAnimator iconScaleXInitial = ObjectAnimator.ofFloat(iconView, "rotation", 90, 0);
                ObjectAnimator circleScaleX = ObjectAnimator.ofFloat(circleView, "scaleX", 1, 0.1f);
                ObjectAnimator circleScaleY = ObjectAnimator.ofFloat(circleView, "scaleY", 1, 0.1f);
                hideBuilder.with(circleScaleX).with(circleScaleY).with(iconScaleXInitial);

                //initial state
                ObjectAnimator progressAlpha = ObjectAnimator.ofFloat(progressBar, "alpha", 0, 1);
                ObjectAnimator progressScaleX = ObjectAnimator.ofFloat(progressBar, "scaleX", 0.1f, 1);
                ObjectAnimator progressScaleY = ObjectAnimator.ofFloat(progressBar, "scaleY", 0.1f, 1);
                Animator pageSlide = AnimatorInflater.loadAnimator(getContext(), R.animator.slide_down);
                pageSlide.setTarget(retryButton);
                showBuilder
                        .with(progressAlpha).with(progressScaleX).with(progressScaleY)
                        .with(pageSlide);
            } else {
                ObjectAnimator progressAlpha = ObjectAnimator.ofFloat(progressBar, "alpha", 1, 0);
                ObjectAnimator progressScaleX = ObjectAnimator.ofFloat(progressBar, "scaleX", 1, 0.1f);
                ObjectAnimator progressScaleY = ObjectAnimator.ofFloat(progressBar, "scaleY", 1, 0.1f);
                hideBuilder.with(progressAlpha).with(progressScaleX).with(progressScaleY);

                ObjectAnimator circleScaleXNext = ObjectAnimator.ofFloat(circleView, "scaleX", 0.1f, 1);
                ObjectAnimator circleScaleYNext = ObjectAnimator.ofFloat(circleView, "scaleY", 0.1f, 1);
                showBuilder.with(circleScaleXNext).with(circleScaleYNext);

                // Only ERROR changes the background, fading from the success to the error colour,
                // and turns the icon from 0 to 90 degrees. SUCCESS keeps the success background
                // set in updateLayout.
                if (finalState.equals(UploadState.ERROR)) {
                    ValueAnimator progressToErrorColor = ValueAnimator.ofInt(successBackground.data, errorBackground.data);
                    progressToErrorColor.setDuration(300);
                    progressToErrorColor.setEvaluator(new ArgbEvaluator());
                    progressToErrorColor.setInterpolator(new DecelerateInterpolator());
                    progressToErrorColor.addUpdateListener(new ErrorColorListener(this));

                    ObjectAnimator iconScaleXError = ObjectAnimator.ofFloat(iconView, "rotation", 0, 90);

                    changeState.with(progressToErrorColor);

                    Animator pageSlide = AnimatorInflater.loadAnimator(getContext(), R.animator.slide_up);
                    pageSlide.setTarget(retryButton);
                    showBuilder.with(pageSlide).with(iconScaleXError);
                }
            }
            animatorSet.start();
        }
    }

    /**
     * Repaints every state-coloured view. ERROR uses the error attributes and both other states
     * share the progress/success attributes. One TypedValue is reused, so each value is read right
     * after its resolveAttribute call.
     */
    void applyStateColors(final UploadState finalState) {
        boolean error = finalState == UploadState.ERROR;
        TypedValue tv = new TypedValue();

        Resources.Theme theme = getContext().getTheme();

        theme.resolveAttribute(error ? R.attr.md_submissionErrorBackground : R.attr.md_submissionProgressSuccessBackground, tv, true);
        int circleColor = tv.data;

        theme.resolveAttribute(error ? R.attr.md_submissionErrorImage : R.attr.md_submissionProgressSuccessImage, tv, true);
        int iconColor = tv.data;

        circleView.setFillColor(iconColor);
        // In PROGRESS the icon uses the image colour. In SUCCESS and ERROR it uses the background
        // colour, so it stands out against the circle filled with the image colour.
        iconView.setPaintColor(finalState == UploadState.PROGRESS ? iconColor : circleColor);
        progressBar.setColorSchemeColors(iconColor);

        theme.resolveAttribute(error ? R.attr.md_submissionErrorTitle : R.attr.md_submissionProgressSuccessTitle, tv, true);
        titleView.setTextColor(tv.data);

        theme.resolveAttribute(error ? R.attr.md_submissionErrorDescription : R.attr.md_submissionProgressSuccessDescription, tv, true);
        descriptionView.setTextColor(tv.data);

        theme.resolveAttribute(error ? R.attr.md_submissionErrorSeperator : R.attr.md_submissionProgressSuccessSeperator, tv, true);
        separator.setBackgroundColor(tv.data);

        theme.resolveAttribute(error ? R.attr.md_submissionErrorStatusBar : R.attr.colorPrimaryDark, tv, true);
        // The status bar gets the error colour for ERROR and colorPrimaryDark otherwise, the same
        // value onBackButtonPressed restores.
        setStatusBarColor(tv.data);

        // Only a retryable error gets a left drawable, so the null check skips tinting on a cancel
        // button.
        if (error) {
            Drawable retryButtonIcon = retryButton.getCompoundDrawables()[0];
            if (retryButtonIcon != null) {
                theme.resolveAttribute(R.attr.md_submissionErrorDescription, tv, true);
                retryButtonIcon.setColorFilter(tv.data, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors that arrive while already in ERROR are ignored, and only IxrerexException is
        // handled.
        if (!state.equals(UploadState.ERROR)) {
            if (throwable instanceof IxrerexException) {
                exception = (IxrerexException) throwable;

                IxrerexErrorCase errorCase = exception.getErrorCase();

                // Label, click handler and left icon all follow errorCase.retry(). They are set
                // before the animation starts, so the show phase already reveals the final button.
                retryButton.setText(ExternalStrings.getExternalString(getContext(), errorCase.retry() ? "button_retry" : "button_cancel"));
                retryButton.setOnClickListener(errorCase.retry() ? new RetryClickListener(this) : new CancelClickListener(this, exception));
                retryButton.setCompoundDrawablesWithIntrinsicBounds(errorCase.retry() ? CompatibilityLayer.getDrawable(getResources(), R.drawable.upload_retry) : null, null, null, null);

                animateToState(UploadState.ERROR);

                // The ERROR page view records the error code, the detailed case, the message and
                // whether retry is possible.
                MetaInfo metaInfo = new MetaInfo();
                metaInfo.put("errorCode", exception.getErrorCase().code());
                metaInfo.put("detailedErrorCode", exception.getDetailedErrorCase());
                metaInfo.put("errorMessage", throwable.getMessage());
                metaInfo.put("retryPossible", errorCase.retry());

                IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.ERROR, metaInfo));
            }
        }
    }
}
