/*
 * Help guides screen. It fetches menu items for the current app language through RestManager and
 * lists their titles. Tapping an item sends an analytics event and opens GenericWebviewActivity
 * with that item's title and url. A failed call or an unsuccessful response shows the server
 * misconfiguration message instead.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.domain.models.DynamicMenuItem;
import com.ixrerex.droid.easyjet.network.RestManager;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import java.util.List;

public class DynamicMenuActivity extends EasyjetAppCompatBaseActivity {

    ListView menu;
    List<DynamicMenuItem> menuContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because the base onCreate runs initToolbar, which reads
        // the stored layout id and title.
        initActivity(R.layout.activity_dynamic_menu, getString(R.string.settings_help_guides));
        super.onCreate(savedInstanceState);
        buildMenu();
    }

    private void buildMenu(){

        RestManager restManager = new RestManager(this);
        String language = LanguageSettings.get().getLanguage();
        // The request carries the LanguageSettings language, so the menu content matches the app's
        // language.
        restManager.getDynamicMenuContent(language,new HttpCallback<List<DynamicMenuItem>>() {
            @Override
            public void onResponse(HttpCall<List<DynamicMenuItem>> call, HttpResponse<List<DynamicMenuItem>> response) {
                if(!response.isSuccessful()) {
                    showInfoMessage(getString(R.string.messages_server_missconfiguration));
                }else{
                    // Kept in a field so the click handler can map a list position back to its
                    // item; titles are copied in the same order, so position i is menuContent item
                    // i.
                    menuContent = response.body();
                    String[] menuItemTitles = new String[menuContent.size()];
                    for (int i = 0; i < menuContent.size(); i++) {
                        menuItemTitles[i] = menuContent.get(i).title;
                    }
                    // The list is only set up on success; on failure it stays empty.
                    menu = (ListView) findViewById(R.id.menu);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(DynamicMenuActivity.this, R.layout.row_menulist_item, R.id.menu_item_title, menuItemTitles);
                    menu.setAdapter(adapter);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            DynamicMenuItem menuItem = menuContent.get(position);
                            trackGAEvent(menuItem);
                            Intent intent = new Intent(DynamicMenuActivity.this, GenericWebviewActivity.class);
                            intent.putExtra("title", menuItem.title);
                            intent.putExtra("url", menuItem.url);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpCall<List<DynamicMenuItem>> call, Throwable error) {
                showInfoMessage(getString(R.string.messages_server_missconfiguration));
            }

            // Sends an event built from "Settings", "Click" and the item's analyticsEventLabel
            // through the application's tracker.
            final void trackGAEvent(DynamicMenuItem menuItem) {
                Tracker t = ((MainApplication)getApplication()).getTracker();
                t.a(new HitBuilders.EventBuilder()
                        .a("Settings")
                        .b("Click")
                        .c(menuItem.analyticsEventLabel)
                        .a());
            }
        });
    }
}
