/*
 * Form field that shows a country on a Button and lets the user pick one from a dialog list. Each
 * click loads the countries through CountryService asynchronously, and on success opens a
 * single-choice dialog. Choosing an item stores it in selectedCountry, writes it through the
 * accessor with fromUI, and then shows its trimmed, upper-cased name with toUI. selectedCountry is
 * the state shared by these steps and starts from the accessor value at registration.
 */
package com.ixrerex.droid.common.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ixrerex.common.api.TCountry;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.adapters.CountryAdapter;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.service.CountryService;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.List;

import roboguice.util.Ln;

public class CountryFormField extends FormField<Button, TCountry> {
    private TCountry selectedCountry = null;
    /**
     * ARGB colour for the dialog list dividers: fully opaque mid grey.
     */
    protected int separatorColour = 0xFF888888;
    private CountryService countryService;

    public CountryFormField(Button textView, PropertyAccessor<TCountry> accessor, String name, CountryService countryService) {
        super(textView, accessor, name);
        this.countryService = countryService;
    }

    @Override
    public void fromUI() {
        // Writes only when a country has been chosen or taken from the accessor; otherwise it just
        // logs.
        if (selectedCountry != null) {
            accessor.set(selectedCountry);
        } else {
            Ln.e("CountryField: fromUI: was null");
        }
    }

    @Override
    public void toUI() {
        if (selectedCountry != null) {
            // The name comes from the accessor, not from selectedCountry, so this relies on fromUI
            // having written the choice first, as selectCountry does.
            view.setText(StringUtils.trimAndUpper(accessor.get().getName()));
        } else {
            Ln.e("CountryField: toUI: was null");
        }
    }

    @Override
    protected void onRegister() {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Countries are requested again on every click, and the dialog opens only when the
                // request succeeds.
                countryService.getCountries(CountryFormField.this.view.getContext(), new AsyncCallbackAdapter() {
                    @Override
                    public void onSuccess(Object result) {
                        onCountriesLoaded((List<TCountry>) result);
                    }

                    public void onCountriesLoaded(List<TCountry> countries) {
                        showCountryDialog(countries);
                    }
                });
            }
        });
        // Taking the current value here lets toUI show an existing country; if the accessor holds
        // null, toUI only logs.
        selectedCountry = accessor.get();
    }

    private void showCountryDialog(List<TCountry> countries) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getContext().getString(R.string.passenger_contact_country));

        final CountryAdapter adapter = new CountryAdapter(view.getContext(), R.layout.two_box_list_item, countries);
        // -1 means no item starts checked, so every choice comes from a tap.
        builder.setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Ln.d("Selected country: %s", adapter.getItem(which).getName());
                selectCountry(adapter.getItem(which));
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(separatorColour));
        // A 1-pixel divider drawn in separatorColour between items.
        listView.setDividerHeight(1);
        dialog.show();
    }

    private void selectCountry(TCountry country) {
        selectedCountry = country;
        // fromUI has to run before toUI, since toUI reads the name back through the accessor.
        fromUI();
        toUI();
    }
}
