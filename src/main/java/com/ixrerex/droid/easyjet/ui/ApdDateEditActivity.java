/*
 * Screen that edits the "apddate" value in the default shared preferences: it shows the stored
 * text, and the submit button saves the field's text unchanged and closes the screen.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

public class ApdDateEditActivity extends EasyjetBaseActivity {

    private EditText input;
    private EJButton submit;
    private SharedPreferences sharedPreferences;

    /**
     * Overrides the base hook with no action, so no action bar handling happens here.
     */
    @Override
    protected void handleActionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_apdexpiry_preference_activity);

        input = (EditText) findViewById(R.id.custom_editpoint);
        submit = (EJButton) findViewById(R.id.submitDate);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The field stays empty when no date has been saved yet.
        input.setText(sharedPreferences.getString("apddate", ""));

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newEndpoint = input.getText().toString();
                // commit writes synchronously, so the value is stored before finish closes the
                // screen; no validation is done, so empty text is saved as empty.
                sharedPreferences.edit().putString("apddate", newEndpoint).commit();
                finish();
            }
        });
    }

}
