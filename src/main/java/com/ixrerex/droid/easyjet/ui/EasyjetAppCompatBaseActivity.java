/*
 * Base activity that hosts a Toolbar through an AppCompatDelegate. Subclasses call initActivity
 * with a layout id and title before super.onCreate; onCreate then builds the toolbar with a back
 * arrow that calls onBackPressed and a title drawn in a custom asset font. showInfoMessage shows a
 * long Snackbar anchored to the toolbar, or a Toast when there is no toolbar. handleActionBar and
 * the action-mode callbacks are left empty.
 */
package com.ixrerex.droid.easyjet.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.droid.easyjet.R;

import appcompat.SupportActionMode;
import appcompat.SupportActionModeCallback;

public class EasyjetAppCompatBaseActivity extends EasyjetBaseActivity implements AppCompatCallback {

    private AppCompatDelegate delegate;
    private int layoutID;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(savedInstanceState);
    }

    @Override
    protected void handleActionBar() { }

    /**
     * Must run before onCreate; otherwise the layout id is still 0 and the title is null when
     * initToolbar reads them.
     */
    protected void initActivity(int layoutIdentifier, String title) {
        this.layoutID = layoutIdentifier;
        this.title = title;
    }

    private void initToolbar(Bundle savedInstanceState) {
        // This activity acts as both the delegate's activity and its AppCompatCallback.
        delegate = AppCompatDelegate.create(this, this);
        delegate.a(savedInstanceState);
        delegate.b(layoutID);
        // The layout passed to initActivity must contain R.id.toolbar and R.id.toolbar_title, or
        // the calls below fail.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        delegate.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_top_bar_left));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The built-in title is blanked so that only the custom TextView shows the title.
        toolbar.setTitle("");
        // The font is loaded from assets on every initToolbar call.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "ej_rounded_header.ttf");
        TextView txtName = (TextView)toolbar.findViewById(R.id.toolbar_title);
        txtName.setText(title);
        txtName.setTypeface(myTypeface);
    }

    void showInfoMessage(String message) {
        View view = findViewById(R.id.toolbar);
        // With no toolbar there is no anchor for a Snackbar, so a Toast on the application context
        // is used instead.
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            // Changing message text color
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void onSupportActionModeStarted(SupportActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(SupportActionMode mode) {

    }

    @Nullable
    @Override
    public SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback) {
        return null;
    }
}
