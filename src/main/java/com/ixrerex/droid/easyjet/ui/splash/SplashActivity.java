/*
 * Shows an animated splash screen while background startup work runs, then opens the main screen.
 * onCreate starts push registration, configuration caching and a credential lookup. Each onResume
 * starts the config loader and the triangle animation, shortened once a stored flag is set, and
 * launches a task that requests the tag manager container and waits. When that task finishes on
 * the main thread it stops the animation, stores the flag, opens MainActivity and closes the
 * splash, so the full animation plays only until the first completed launch; onStop undoes the
 * loader registration made in onResume.
 */
package com.ixrerex.droid.easyjet.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.Menu;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.inject.Inject;
import com.ixrerex.android.messageinbox.gcm.registration.GCMRegistrationCallback;
import com.ixrerex.android.messageinbox.gcm.registration.GCMRegistrationController;
import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.DefaultConfigLoader;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.bean.ContainerHolderSingleton;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.triangles.SplashTriangleView;
import com.ixrerex.easyjet.service.ConfigurationService;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends EasyjetBaseActivity implements DefaultConfigLoader.Listener {
    /**
     * Both delays are 1150 ms, so the wait is the same whichever branch doInBackground takes.
     */
    private static final int DEFAULT_DELAY = 1150;
    /**
     * The same key is written as a literal in onPostExecute; the two must stay equal for the
     * shortened animation to take effect.
     */
    private static final String DELAY_KEY = "triangles.delay";
    private static final int SHORTER_DELAY = 1150;
    private static final String CONTAINER_ID = "GTM-XXXXXXX";
    @Inject EJUserService userService;
    Activity context;
    SplashTriangleView triangleView;
    private DelayMainActivityTask delayTask;
    @Inject DefaultConfigLoader configLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so it already holds false for anything the base
        // class does during that call.
        shouldShowVersionDialog = false;
        super.onCreate(savedInstanceState);
        context = this;
        triangleView = new SplashTriangleView(this);
        setContentView(triangleView);
        startGcmCheck();
        initializeConfig();
        userService.getCurrentCredentials();
    }

    private void initializeConfig() {
        ConfigurationService.getConfigurationAndCache(this);
    }

    final boolean fullAnimationShown() {
        // Reads false until onPostExecute first stores true, so the first launch plays the full
        // animation and later ones are shortened.
        return Configuration.get().getPreferences().getBoolean(DELAY_KEY, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onStop, keeping the listener attached
        // only while the screen is visible.
        configLoader.register(this);
        configLoader.start();

        triangleView.setShorten(fullAnimationShown());
        triangleView.startTriangles();
        // A new task is started on every resume after cancelling the previous one, so only one
        // completes.
        if (delayTask != null)
            delayTask.cancel(true);
        delayTask = new DelayMainActivityTask(this);
        delayTask.execute();
    }

    @Override
    public void onConfigChange(TAppConfig config) {

    }

    @Override
    protected void onStop() {
        configLoader.unregister(this);
        configLoader.stop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Cancelling first keeps the pending task from opening the main screen; the app's process
        // is then ended.
        if (delayTask != null)
            delayTask.cancel(true);

        Process.killProcess(Process.myPid());

        finish();
        super.onBackPressed();
    }

    @Override
    protected void handleActionBar() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps any options menu from being shown on the splash screen.
        return false;
    }

    private void startGcmCheck() {
        String senderId = getString(R.string.gcms_sender_id);

        GCMRegistrationController gcmController = new GCMRegistrationController(this);
        gcmController.register(this, senderId, new GCMRegistrationCallback() {
            @Override
            public void sendRegistrationIdToBackend(String registrationId) {
            }
        });
    }

    // Loads the tag manager container while the splash animation plays, then opens the main screen
    static class DelayMainActivityTask extends AsyncTask<Void, Void, Void> {
        final SplashActivity activity;

        DelayMainActivityTask(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PendingResult<ContainerHolder> pending = TagManager.getInstance(activity.context).a("GTM-XXXXXXX", R.raw.gtm_fallback);
            // Waits at most 1150 ms for the container and stores the holder it receives in the
            // shared singleton.
            pending.setResultCallback(new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    ContainerHolderSingleton.setContainerHolder(containerHolder);

                    if (containerHolder.b().e()) {
                        ContainerHolderSingleton.setContainerHolder(containerHolder);
                    }
                }
            }, 1150, TimeUnit.MILLISECONDS);

            // An interruption from cancel(true) ends the sleep early; AsyncTask then calls
            // onCancelled instead of onPostExecute, so a cancelled task never opens the main
            // screen.
            try {
                if (activity.fullAnimationShown()) {
                    Thread.sleep(DEFAULT_DELAY);
                }
                else Thread.sleep(SHORTER_DELAY);
            } catch (InterruptedException e) {
                /*thread cancelled*/
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            activity.triangleView.stopAnimationThread();
            Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
            // commit writes synchronously, so the flag is stored before MainActivity starts;
            // finish then removes the splash, so going back from the main screen does not return
            // here.
            Configuration.get().getPreferences().edit().putBoolean("triangles.delay", true).commit();
            activity.startActivity(i);
            activity.finish();
        }
    }
}
