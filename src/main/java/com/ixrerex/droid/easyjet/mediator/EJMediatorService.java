package com.ixrerex.droid.easyjet.mediator;

import android.app.IntentService;
import android.content.Intent;

import com.ixrerex.droid.easyjet.R;

/**
 * Each intent triggers one mediator authentication. Missing extras are passed on as null.
 */
public class EJMediatorService extends IntentService  {

    public static final String MEDIATOR_USERNAME = "mediator_username";
    public static final String MEDIATOR_PASSWORD = "mediator_password";
    public static final String MEDIATOR_EMAIL = "mediator_email";
    public static final String MEDIATOR_CALLBACK = "mediator_callback";


    private EJMediatorController mediatorController;

    public EJMediatorService() {
        // Names the worker thread with an empty string.
        super("");
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public EJMediatorService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        authenticateMediatorUser(intent.getStringExtra(MEDIATOR_USERNAME), intent.getStringExtra(MEDIATOR_PASSWORD), intent.getStringExtra(MEDIATOR_EMAIL));
    }
    private void authenticateMediatorUser(String username, String password, String email) {
        // A new controller per intent. This also repoints EJMediatorController's static context to
        // this service's application context.
        mediatorController = new EJMediatorController(this, getString(R.string.mediator_base_url));
        mediatorController.authenticateUserWithMediator(username, password, email);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
