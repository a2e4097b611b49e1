/*
 * Static view helpers: named tags live in a map stored as the view's single tag, and a group's
 * children can be pruned down to a set of ids.
 */
package com.ixrerex.droid.common.ui;

import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.droid.common.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class ViewHelper {

    @SuppressWarnings("unchecked")
    public static void putTag(View v, String name, Object value) {
        Map<String, Object> lst;

        // Any tag that is not a map, including one set elsewhere, is replaced by a fresh map, so
        // the old tag is lost.
        if (!(v.getTag() instanceof Map)) {
            lst = new HashMap<String, Object>();
            v.setTag(lst);
        } else {
            lst = (Map<String, Object>) v.getTag();
        }

        lst.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTag(View v, String key, Class<T> expectedType) {

        if (!(v.getTag() instanceof Map)) return null;

        Map<String, Object> lst = (Map<String, Object>) v.getTag();
        Object result = lst.get(key);

        // Missing keys and values of another type both yield null.
        return result != null && expectedType.isInstance(result) ? (T) result : null;
    }

    public static void removeAllExcept(ViewGroup parent, int... viewIds) {
        int cnt = parent.getChildCount();
        int del = 0;

        for (int i = 0; i < cnt; i++) {
            // Each removal shifts later children left, so the index is lowered by the count
            // removed. For children A, B, C keeping only B: i=0 removes A, i=1 reads index 0 (B),
            // and i=2 reads index 1 (C).
            View v = parent.getChildAt(i - del);

            if (!CollectionUtils.contains(viewIds, v.getId())) {
                parent.removeView(v);
                del++;
            }

        }
    }
}
