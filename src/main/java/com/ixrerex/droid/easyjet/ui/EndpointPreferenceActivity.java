/*
 * Screen that edits the "endpoint" string in the default shared preferences, prefilled with the
 * saved value and saved when the submit button is pressed, which also closes the screen.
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

public class EndpointPreferenceActivity extends EasyjetBaseActivity {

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
        setContentView(R.layout.edit_preference_activity);

        input = (EditText) findViewById(R.id.custom_editpoint);
        submit = (EJButton) findViewById(R.id.submitEndpoint);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The field stays empty when no endpoint has been stored.
        input.setText(sharedPreferences.getString("endpoint", ""));

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newEndpoint = input.getText().toString();
                // commit writes synchronously, so the value is stored before finish closes the
                // screen; the text is saved as typed, with no trimming or checks.
                sharedPreferences.edit().putString("endpoint", newEndpoint).commit();
                finish();
            }
        });
    }

}
