/*
 * Groups one passenger's APIS input fields with their container view and turns the field values
 * into a TEJAPISData. Keys may carry the infant prefix. Both conversion and lookup strip it, so
 * adult and infant groups share the same base keys.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.view.ViewGroup;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.widget.EJFloatInput;
import com.ixrerex.m2plane.ej.api.TEJAPISData;

import java.util.ArrayList;
import java.util.List;

class ApisPaxFormGroupBean {

    private ViewGroup formGroupView;

    private List<EJFloatInput> formFields = new ArrayList<EJFloatInput>();

    public ApisPaxFormGroupBean() {
    }

    public void addFormField(EJFloatInput field) {
        formFields.add(field);
    }

    /**
     * Each field is mapped by key. Country fields store the selected country's ISO3 code, or an
     * empty string when none is chosen. Dates are parsed as ddMMyyyy, for example 25122030.
     * Unknown keys are skipped, and a later field with the same key overwrites an earlier one.
     */
    public TEJAPISData getApisData() {
        TEJAPISData data = new TEJAPISData();

        for (EJFloatInput field : getFormFields()) {
            String value = field.getValue();
            String countryCode = "";
            if (field.getCountry() != null) {
                countryCode = field.getCountry().getIso3Code();
            }
            String key = field.getKey();
            // split treats the prefix as a regex. "infant.gender" yields "" and "gender", and
            // element 1 is kept.
            if (key.contains(ApisListActivity.FIELD_KEY_INFANT)) {
                key = key.split(ApisListActivity.FIELD_KEY_INFANT)[1];
            }
            switch (key) {
                case ApisListActivity.FIELD_KEY_DOCUMENT_NUMBER:
                    data.setDocumentNumber(value);
                    break;
                case ApisListActivity.FIELD_KEY_DOCUMENT_TYPE:
                    data.setDocumentType(value);
                    break;
                case ApisListActivity.FIELD_KEY_EXPIERY_DATE:
                    TDate date = TUtils.parseDate(value, "ddMMyyyy");
                    data.setDocumentExpiryDate(date);
                    break;
                case ApisListActivity.FIELD_KEY_COUNTRY_OF_ISSUE:
                    data.setIssueCountry(countryCode);
                    break;
                case ApisListActivity.FIELD_KEY_NATIONALITY:
                    data.setNationality(countryCode);
                    break;
                case ApisListActivity.FIELD_KEY_DOB:
                    date = TUtils.parseDate(value, "ddMMyyyy");
                    data.setDateOfBirth(date);
                    break;
                case ApisListActivity.FIELD_KEY_GENDER:
                    data.setGender(value);
                    break;
            }
        }
        return data;
    }

    /**
     * Returns the first field whose stripped key equals mKey, or null when none does.
     */
    public EJFloatInput getFieldByKey(String mKey) {
        EJFloatInput eachField = null;
        String currentKey;

        for (EJFloatInput field : getFormFields()) {
            currentKey = field.getKey();
            if (currentKey.contains(ApisListActivity.FIELD_KEY_INFANT)) {
                currentKey = currentKey.split(ApisListActivity.FIELD_KEY_INFANT)[1];
            }
            if (currentKey.equals(mKey)) {
                eachField = field;
                break;
            }
        }

        return eachField;
    }

    public ViewGroup getFormGroupView() {
        return formGroupView;
    }

    public void setFormGroupView(ViewGroup formGroupView) {
        this.formGroupView = formGroupView;
    }

    public List<EJFloatInput> getFormFields() {
        return formFields;
    }

    /**
     * Replaces the list itself, so later addFormField calls append to the list passed in.
     */
    public void setFormFields(List<EJFloatInput> formFields) {
        this.formFields = formFields;
    }

}
