/*
 * Uses reflection to turn the three payment configuration rest objects into maps keyed by
 * lowercase field name. Each method walks the fields the object's class declares and reads each
 * field's value. Card labels become CreditCardFareLabel objects, fee messages become their text,
 * and fee flags stay Boolean.
 */
package com.ixrerex.easyjet.data.mapper;

import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CardIncusrsFeeRestObject;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardIncursFeeMessageRestObject;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardIncursFeeMessageRestObject.BaseMessage;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardLabelRestObject;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardLabelRestObject.BaseLabel;
import com.ixrerex.easyjet.domain.model.CreditCardFareLabel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ConstantConditions")
public class CreditCardConfigurationMapper {

    public static Map<String, CreditCardFareLabel> mapCreditCardFareLabel(CreditCardLabelRestObject restObject) {
        HashMap<String, CreditCardFareLabel> creditCardFareLabelHashMap = new HashMap<>();
        // getDeclaredFields returns only fields declared on this class, not inherited ones. Every
        // one of them must hold a BaseLabel for the cast below to succeed.
        Field[] mLabelFields = restObject.getClass().getDeclaredFields();
        CreditCardFareLabel creditCardFareLabel;

        for (Field field : mLabelFields) {
            creditCardFareLabel = new CreditCardFareLabel();

            try {
                CreditCardLabelRestObject.BaseLabel baseLabel = (CreditCardLabelRestObject.BaseLabel) field.get(restObject);

                //Card exists in configuration
                if (baseLabel != null) {
                    // Boolean.parseBoolean gives true only for "true", in any letter case. Null or
                    // any other text gives false.
                    creditCardFareLabel.setCreditCardDefault(Boolean.parseBoolean(baseLabel.getDefaultCredit()));
                    creditCardFareLabel.setText(baseLabel.getText());
                } else {
                    // A null label skips the put, so cards absent from the configuration have no
                    // key in the result.
                    continue;
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // A field named VISA would be stored under the key visa.
            creditCardFareLabelHashMap.put(field.getName().toLowerCase(), creditCardFareLabel);
        }

        return creditCardFareLabelHashMap;
    }

    public static Map<String, String> mapCreditCardIncursFeeMessage(CreditCardIncursFeeMessageRestObject restObject) {
        HashMap<String, String> incursMessageMap = new HashMap<>();

        for (Field field : restObject.getClass().getDeclaredFields()) {
            try {
                CreditCardIncursFeeMessageRestObject.BaseMessage baseMessage = (CreditCardIncursFeeMessageRestObject.BaseMessage) field.get(restObject);
                // The message text is stored under the lowercase field name, the same keying used
                // for the labels.
                incursMessageMap.put(field.getName().toLowerCase(), baseMessage.getText());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return incursMessageMap;
    }

    public static Map<String, Boolean> mapCreditCardIncursFee(CardIncusrsFeeRestObject restObject) {
        Map<String, Boolean> creditCardFees = new HashMap<>();
        for (Field field : restObject.getClass().getDeclaredFields()) {
            try {
                // Field values are stored as they are, so a null Boolean field becomes a key that
                // maps to null.
                creditCardFees.put(field.getName().toLowerCase(), (Boolean) field.get(restObject));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return creditCardFees;
    }
}
