package com.ixrerex.droid.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixrerex.droid.common.R;

public abstract class BaseSinglePaneFragmentActivity extends BaseFragmentActivity {

    protected static final String SINGLE_PANE_FRAGMENT = "SINGLE_PANE_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlepane_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentByTag(SINGLE_PANE_FRAGMENT) == null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // This runs only when no fragment was restored, so on recreation the restored
            // one is kept. The tag lets subclasses look it up.
            fragmentTransaction.replace(R.id.activity_singlepane_container, getActivityFragment(), SINGLE_PANE_FRAGMENT);
            fragmentTransaction.commit();
        }
    }

    public abstract Fragment getActivityFragment();

}
