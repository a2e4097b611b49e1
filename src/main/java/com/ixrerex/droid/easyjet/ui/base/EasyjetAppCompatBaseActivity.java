/*
 * Attaches an AppCompatDelegate to the activity and uses it to inflate the subclass layout and
 * install a toolbar with a back arrow and a title in a custom font. Subclasses must call
 * initActivity before super.onCreate, because onCreate builds the toolbar at once from the stored
 * layout id and title. showInfoMessage shows text as a long Snackbar on the toolbar, or as a Toast
 * when no toolbar is found. The action-mode callbacks and handleActionBar do nothing.
 */
package com.ixrerex.droid.easyjet.ui.base;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatCallback;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.droid.easyjet.R;

public class EasyjetAppCompatBaseActivity extends EasyjetBaseActivity implements AppCompatCallback {

	/**
	 * Created in initToolbar during onCreate and kept for the activity's life.
	 */
	private AppCompatDelegate delegate;
    private int layoutID;
	private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(savedInstanceState);
    }

    /**
     * Stores what initToolbar reads; if it has not run by then, layoutID is still 0 and title is
     * null.
     */
    protected void initActivity(int layoutId, String title){
        this.layoutID = layoutId;
		this.title = title;
    }

    private void initToolbar(Bundle savedInstanceState){
        delegate = AppCompatDelegate.create(this, this);
        delegate.onCreate(savedInstanceState);
        // Content goes through the delegate, and the layout must contain main_toolbar, because the
        // toolbar found next is used without a null check.
        delegate.setContentView(layoutID);

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        delegate.setSupportActionBar(toolbar);
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view));
        toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Blanks the built-in title so that only the custom toolbar_title TextView shows text.
        toolbar.setTitle("");
        // The font is loaded from assets again on each onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ej_rounded_header.ttf");
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setTypeface(typeface);
    }

    public void showInfoMessage(String infoMessage){
        // The toolbar is the Snackbar anchor; a layout without it falls back to a Toast on the
        // application context.
        View view = findViewById(R.id.main_toolbar);
        if(view!=null){
            Snackbar snackbar = Snackbar.make(view, infoMessage, Snackbar.LENGTH_LONG);
            // Recolours the Snackbar's own text view white.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }else {
            Toast.makeText(getApplicationContext(), infoMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSupportActionModeStarted(ActionMode actionMode) {

    }

    @Override
    public void onSupportActionModeFinished(ActionMode actionMode) {

    }

    /**
     * Returning null leaves it to AppCompat to start the action mode itself.
     */
    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    protected void handleActionBar() {
        //Do Nothing
    }
}
