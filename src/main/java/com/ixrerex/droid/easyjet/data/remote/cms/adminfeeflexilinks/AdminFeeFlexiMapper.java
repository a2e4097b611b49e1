/*
 * Turns a REST response object into name-to-URL maps by reflection. Each method scans the object's
 * declared fields, keeps those typed exactly as BaseMessage, and reads one URL getter from each.
 * The two methods differ only in which getter they call, so both maps share the same keys.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.adminfeeflexilinks;

import com.ixrerex.droid.easyjet.data.model.cms.AdminFeeFlexiRestObject;
import com.ixrerex.droid.easyjet.util.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

final class AdminFeeFlexiMapper {

    private AdminFeeFlexiMapper() {
    }

    public static Map<String, String> mapAdminFeeUrl(AdminFeeFlexiRestObject restObject) {
        Map<String, String> linksMap = new HashMap<>();
        // Only fields declared on the runtime class are seen. Inherited fields and fields typed as
        // a subclass of BaseMessage are skipped.
        Field[] fields = restObject.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                if (field.getType().equals(AdminFeeFlexiRestObject.BaseMessage.class)) {
                    AdminFeeFlexiRestObject.BaseMessage value = (AdminFeeFlexiRestObject.BaseMessage) field.get(restObject);
                    if (value != null) {
                        // The key is the lowercased field name, so a field named changeFlight
                        // yields the key changeflight. A null URL is still stored under its key.
                        linksMap.put(field.getName().toLowerCase(), value.getAdminUrl());
                    }
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is logged and left out, and the loop goes on to the
                // next field.
                Logger.logException(e);
            }
        }
        return linksMap;
    }

    /**
     * Same scan as mapAdminFeeUrl, but it reads getFlexiUrl instead.
     */
    public static Map<String, String> mapFlexiUrl(AdminFeeFlexiRestObject restObject) {
        Map<String, String> linksMap = new HashMap<>();
        Field[] fields = restObject.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                if (field.getType().equals(AdminFeeFlexiRestObject.BaseMessage.class)) {
                    AdminFeeFlexiRestObject.BaseMessage value = (AdminFeeFlexiRestObject.BaseMessage) field.get(restObject);
                    if (value != null) {
                        linksMap.put(field.getName().toLowerCase(), value.getFlexiUrl());
                    }
                }
            } catch (IllegalAccessException e) {
                Logger.logException(e);
            }
        }
        return linksMap;
    }

}
