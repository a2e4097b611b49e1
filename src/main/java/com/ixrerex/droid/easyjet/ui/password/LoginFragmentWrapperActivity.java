/*
 * Hosts a LoginFragment, flagged as wrapped, inside the holder view and waits for an
 * AuthenticationEvent. On an authenticated event it sets RESULT_OK, sends the current username and
 * password to the mediator controller and finishes. The listener is registered in onCreate and
 * again in every onResume. Back finishes without setting a result.
 */
package com.ixrerex.droid.easyjet.ui.password;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.mediator.EJMediatorController;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.service.EJUserService.AuthenticationEvent;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;

import roboguice.event.EventListener;
import roboguice.inject.InjectView;

public class LoginFragmentWrapperActivity extends EasyjetBaseActivity {

    /**
     * Holds this activity once onCreate runs; the listener and updateMediatorUser use it to build
     * the mediator controller, so it is null before then.
     */
    Context context;

    @InjectView(R.id.holder)
    ViewGroup holder;

    @Inject
    EJUserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_act_login_frgmt_wrapper);
        context=this;

        FragmentManager fm = getSupportFragmentManager();
        Bundle inWrapperKey = new Bundle();
        inWrapperKey.putBoolean(LoginFragment.IN_WRAPPER_KEY,true); //This must be done before the fragment is added
        LoginFragment loginFragment = new LoginFragment();
        // Arguments are attached before the transaction, so the fragment can read the flag in
        // onViewCreated.
        loginFragment.setArguments(inWrapperKey);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.holder,loginFragment);
        // Commits even if the activity state has already been saved, in which case the add may not
        // survive a state restore.
        transaction.commitAllowingStateLoss();

        // Registration happens here and again in onResume, so it runs on each resume after
        // creation too.
        registerListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerListener();
    }

    private void registerListener() {
        registerListener(AuthenticationEvent.class, new EventListener<AuthenticationEvent>() {
            @Override
            public void onEvent(AuthenticationEvent event) {
                // Unauthenticated events are ignored, leaving the activity open so the user can
                // try again.
                if(event.isAuthenticated()) {
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK);

                    TUserCredentials userCredentials = userService.getCurrentCredentials();
                    EJMediatorController ejMediatorController = new EJMediatorController( context,getString(R.string.ej_mediatorUrl));
                    // The username is passed both as the first and the third argument.
                    ejMediatorController.authenticateUserWithMediator(
                            userCredentials.getUsername(),
                            userCredentials.getPassword(),
                            userCredentials.getUsername());

                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // No result is set here, so the caller gets Android's default, RESULT_CANCELED.
        finish();
    }

    /**
     * Left empty, so this screen adds no action-bar items.
     */
    @Override
    protected void handleActionBar() {

    }

    /**
     * Repeats the listener's mediator call without setting a result or finishing; it depends on
     * context having been set in onCreate.
     */
    public void updateMediatorUser(){
        EJMediatorController ejMediatorController = new EJMediatorController(context,context.getString(R.string.ej_mediatorUrl));
        ejMediatorController.authenticateUserWithMediator(
                userService.getCurrentCredentials().getUsername(),
                userService.getCurrentCredentials().getPassword(),
                userService.getCurrentCredentials().getUsername());
    }
}
