package com.ixrerex.droid.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ak_2;
import android.support.v4.app.bd_2;

import com.ixrerex.droid.common.R;

public abstract class BaseSinglePaneFragmentActivity extends BaseFragmentActivity {

    protected static final String SINGLE_PANE_FRAGMENT = "SINGLE_PANE_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlepane_container);
        ak_2 supportFragmentManager = (ak_2) getSupportFragmentManager();
        bd_2 fragmentTransaction = supportFragmentManager.beginTransaction();
        // This runs on every onCreate, including recreation, so a fresh fragment replaces any
        // restored one. The tag lets subclasses look it up.
        fragmentTransaction.replace(R.id.activity_singlepane_container, getActivityFragment(), SINGLE_PANE_FRAGMENT);
        fragmentTransaction.commit();
    }

    public abstract Fragment getActivityFragment();

}
