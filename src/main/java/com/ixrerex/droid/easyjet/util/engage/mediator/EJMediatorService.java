/*
 * For each queued intent, on IntentService's worker thread, reads a username, password and email
 * from the intent's extras. It passes them to a newly built EJMediatorController's
 * authenticateUserWithMediator, with null as the fourth argument.
 */
package com.ixrerex.droid.easyjet.util.engage.mediator;

import android.app.IntentService;
import android.content.Intent;

public class EJMediatorService extends IntentService {

    /**
     * Extra keys that senders must use for the values read in onHandleIntent; a missing extra
     * arrives as null.
     */
    public static final String MEDIATOR_USERNAME = "mediator_username";
    public static final String MEDIATOR_PASSWORD = "mediator_password";
    public static final String MEDIATOR_EMAIL    = "mediator_email";

    private EJMediatorController mediatorController;


    /**
     * The no-argument constructor gives IntentService an empty worker-thread name.
     */
    public EJMediatorService() {
        super("");
    }

    public EJMediatorService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent mediatorIntent) {
        String username = mediatorIntent.getStringExtra(MEDIATOR_USERNAME);
        String password = mediatorIntent.getStringExtra(MEDIATOR_PASSWORD);
        String email    = mediatorIntent.getStringExtra(MEDIATOR_EMAIL);

        authenticateMediatorUser(username, password, email);
    }

    private void authenticateMediatorUser(String username, String password, String email) {
        mediatorController = new EJMediatorController(this);
        mediatorController.authenticateUserWithMediator(username, password, email, null);
    }
}
