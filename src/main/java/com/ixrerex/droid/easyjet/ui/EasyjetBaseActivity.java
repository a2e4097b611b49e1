/*
 * Abstract base for the app's screens, which sets up the window, analytics and a version-check
 * presenter when created. In onCreate it builds a RestManager → gateway → repository → interactor
 * chain and wraps it, with the installed version, in a BasePresenterImpl that gets this activity
 * as both callback arguments. The overridden view methods below show the outdated-version dialogs,
 * open the store or end the process, and the dialog buttons route back through the presenter.
 * Listeners for session-expired and update events are added in onResume and removed in onPause, so
 * they only fire while the screen is resumed. setContentView sets up the optional action bar and
 * then calls the subclass's handleActionBar.
 */
package com.ixrerex.droid.easyjet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.l_2;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.event.ApplicationUpdateEvent;
import com.ixrerex.droid.easyjet.event.EventBus;
import com.ixrerex.droid.easyjet.event.SessionExpiredEvent;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGateway;
import com.ixrerex.easyjet.data.gateway.appversion.AppVersionRestGateway;
import com.ixrerex.easyjet.data.repository.AppVersionRepository;
import com.ixrerex.easyjet.data.repository.AppVersionRestRepository;
import com.ixrerex.easyjet.domain.interactor.app.AppInteractor;
import com.ixrerex.easyjet.domain.interactor.version.AppVersionInteractor;
import com.ixrerex.easyjet.domain.interactor.version.AppVersionInteractorImp;
import com.ixrerex.easyjet.domain.model.AppVersion;
import com.ixrerex.easyjet.util.DialogUtils;

import javax.annotation.Nullable;

import roboguice.activity.RoboFragmentActivity;
import roboguice.event.EventListener;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public abstract class EasyjetBaseActivity extends RoboFragmentActivity implements BaseView, AppInteractor {

    /**
     * Nullable because not every layout holds R.id.action_bar; setContentView skips all action bar
     * setup, handleActionBar included, while this is null.
     */
    @Nullable
    @InjectView(R.id.action_bar)
    public ActionBar actionBar;

    protected Menu menu;

    @Inject
    private EventBus eventBus;
    /**
     * Fetched in onCreate and used in onPause to hide the soft keyboard.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Store link that the OK button of the application-update dialog opens.
     */
    @InjectResource(R.string.app_market_link)
    String appMarketLink;

    /**
     * Created in initPresenter during onCreate; the version dialog buttons call it, so it must
     * exist before any such dialog is shown.
     */
    BasePresenter mBasePresenter;

    /**
     * Holds the last version dialog shown, so onDestroy can dismiss it while the activity window
     * still exists.
     */
    private AlertDialog mVersionDialog;
    /**
     * Read only once, in initPresenter inside onCreate, so a subclass must clear it before that
     * runs (in its constructor or before calling super.onCreate) to skip the version check.
     */
    protected boolean shouldShowVersionDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // cleanup any dangling dialogs
        DialogUtils.reset();
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and before subclasses call setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Injected fields such as eventBus are expected to be set after this call;
        // registerListener throws if eventBus is still null.
        super.onCreate(savedInstanceState);
        // Initialize Tag Manager
        TagManager.getInstance(this).setVerboseLoggingEnabled(true);
        DataLayer dataLayer = TagManager.getInstance(this).getDataLayer();

        // getClass() gives the concrete subclass, so each screen reports its own name, e.g. the
        // full name of FakeBCBPActivity.
        dataLayer.a("screenVisible", DataLayer.a(new Object[]{"screenName", this.getClass().getName()}));

        // Runs before the subclass sets its layout, so a version dialog may appear over a screen
        // still being built.
        initPresenter();

        // Preferences file is named after the package; an unset "Language" key yields the empty
        // string, which is still posted.
        SharedPreferences preferences = getSharedPreferences(getPackageName(), Activity.MODE_PRIVATE);
        String language = preferences.getString("Language", "");

        postToGtmDatalayer("PageName", this.getClass().getName());
        postToGtmDatalayer("Language", language);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Casts the application to MainApplication, so this fails with ClassCastException under
        // any other Application class.
        Tracker tracker = ((MainApplication) getApplication()).getTracker();
        String name = getClass().getName();
        tracker.a(name);
        tracker.a(new l_2().a());
    }

    @Override
    protected void onPause() {
        // Removes the observers registered with this activity as parent through registerListener
        // in onResume, pairing each resume with one pause.
        eventBus.unregisterParent(this);

        // The content view can be null, and without a view there is no window token for hiding the
        // keyboard.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // if user changed the language on the settings, refresh text on the config
        LanguageSettings.get().refreshLanguage();

        // Portrait is forced again on every resume, not only once at creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each resume registers a fresh listener; onPause unregistering keeps one active listener
        // per event type.
        registerListener(SessionExpiredEvent.class, new EventListener<SessionExpiredEvent>() {
            public void onEvent(SessionExpiredEvent event) {

                // Not cancelable, so OK is the only way out, and it starts the home intent.
                AlertDialog.Builder builder = new AlertDialog.Builder(EasyjetBaseActivity.this).setTitle(getString(R.string.label_session_expired))
                        .setMessage(getString(R.string.session_expired)).setCancelable(false)
                        .setPositiveButton(R.string.dialog_btn_ok, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(EJUtils.getHomeIntent(EasyjetBaseActivity.this));
                            }
                        });
                builder.create().show();
            }
        });

        registerListener(ApplicationUpdateEvent.class, new EventListener<ApplicationUpdateEvent>() {
            public void onEvent(ApplicationUpdateEvent event) {

                AlertDialog.Builder builder = new AlertDialog.Builder(EasyjetBaseActivity.this).setTitle(getString(R.string.settings_update_title))
                        .setMessage(getString(R.string.settings_update_message)).setCancelable(false)
                        .setPositiveButton(R.string.dialog_btn_ok, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(appMarketLink));
                                startActivity(i);
                            }
                        });
                builder.create().show();
            }
        });
    }

    private void initPresenter() {
        // Each layer wraps the previous one: RestManager → AppVersionRestGateway →
        // AppVersionRestRepository → AppVersionInteractorImp.
        RestManager restManager = new RestManager(this);
        AppVersionGateway appVersionGateway = new AppVersionRestGateway(restManager);
        AppVersionRepository appVersionRepository = new AppVersionRestRepository(appVersionGateway);
        AppVersionInteractor appVersionInteractor = new AppVersionInteractorImp(appVersionRepository);
        // Fallback kept when the package lookup fails or returns a null versionName.
        String completeVersionName = "2.25";
        try {
            String installedVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (installedVersionName != null) completeVersionName = installedVersionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The own package is always installed; the previous default is kept otherwise.
        }
        // Only the part before any parenthesis is compared, e.g. "2.30 (512)" becomes "2.30".
        AppVersion appVersion = new AppVersion(getVersionName(completeVersionName));

        mBasePresenter = new BasePresenterImpl(this, this, appVersionInteractor, appVersion);
        if (shouldShowVersionDialog) {
            mBasePresenter.checkAppVersion();
        }
    }

    /**
     * Cuts at the first "(" and trims, e.g. "3.1(77)" has index 3 and gives "3.1"; a name with no
     * "(" comes back unchanged, and one starting with "(" gives "".
     */
    private String getVersionName(String completeName) {
        int parenthesisIndex = completeName.indexOf("(");
        if (parenthesisIndex != -1) {
            return completeName.substring(0, parenthesisIndex).trim();
        } else {
            return completeName;
        }
    }

    @Override
    public void redirectToPlayStore() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.dialog_outdated_version_test_negative_button_url))));
    }

    @Override
    public void finishApplication() {
        // Ends the whole process, not only this activity.
        android.os.Process.killProcess(android.os.Process.myPid());
        finish();
    }

    @Override
    public void showLastSupportedDialog() {
        // Passing false gives a store button and a cancel button.
        createDialog(R.string.dialog_outdated_version_message, false);
    }

    @Override
    public void showUnsupportedVersionDialog() {
        // Passing true gives a single button that goes to the store and then ends the application.
        createDialog(R.string.dialog_outdated_version_mandatory, true);
    }

    @Override
    public void showSupportedVersionScreen() {

    }

    @Override
    public void showErrorLoadingVersions() {

    }

    /**
     * Both variants are non-cancelable, so the dialog closes only through one of its buttons, each
     * of which calls into mBasePresenter.
     */
    private void createDialog(int message, boolean forceUpdate) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(
                R.string.dialog_outdated_version_title));
        alertDialog.setMessage(getResources().getString(
                message));
        if (forceUpdate) {
            alertDialog.setNeutralButton(getResources().getString(R.string.dialog_outdated_version_positive_button),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mBasePresenter.redirectToPlayStore();
                            mBasePresenter.finishApplication();
                        }
                    });
        } else {
            alertDialog.setPositiveButton(getResources().getString(
                    R.string.dialog_outdated_version_positive_button),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mBasePresenter.redirectToPlayStore();
                            mBasePresenter.finishApplication();
                        }
                    });
            alertDialog.setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Lets the presenter record the dismissal before the dialog itself is
                            // cancelled.
                            mBasePresenter.dismissLastSupportedDialog();
                            dialog.cancel();
                        }
                    });
        }

        alertDialog.setCancelable(false);
        // Showing a dialog on a finishing activity would fail, so none is shown then, and
        // mVersionDialog keeps its earlier value.
        if (!isFinishing()) {
            mVersionDialog = alertDialog.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mVersionDialog != null) {
            mVersionDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returns the system layout inflater for this activity's context.
     */
    public LayoutInflater getInflater() {
        return (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Checked after super.setContentView, since the layout just set decides whether an action
        // bar is present.
        if (actionBar != null) {
            // Screens that are not the home screen get the up arrow and a home logo with the help
            // image turned off.
            if (!isHomeScreen()) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                boolean showHelpImage = false;
                actionBar.setHomeLogo(EJUtils.getHomeIntentAction(this,showHelpImage));

            }

            handleActionBar();
        }
    }

    /**
     * Called from setContentView only when the layout has an action bar.
     */
    protected abstract void handleActionBar();

    /**
     * Gets the TagManager singleton on each call and hands the name/value pair to its data layer.
     */
    protected void postToGtmDatalayer(String name, String value) {
        TagManager tagManager = TagManager.getInstance(this);
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.a(name, value);
    }


    /**
     * Register listeners in {@link #onResume()} and these will be unregistered automatically in {@link #onPause()}.
     */
    protected <T> void registerListener(Class<T> type, EventListener<T> listener) {
        // eventBus is injected in onCreate, so an earlier call finds it null.
        if( eventBus == null ) {
            throw  new IllegalStateException("you probably try to register listener too early. do it in onResume");
        }
        eventBus.registerObserver(this, type, listener, true);
    }


    /**
     * Must be overridden in (home screen) activities where home icon in the action bar should not be displayed
     */
    protected boolean isHomeScreen() {
        // Returning false gives the screen the up arrow and home logo in setContentView.
        return false;
    }

}
