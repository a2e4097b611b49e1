/*
 * Reads values from a raw AttributeSet by scanning for the first attribute whose name equals the
 * given id, returning the caller's default when no name matches. getDrawable instead reads a
 * styled TypedArray and falls back to a drawable resource.
 */
package com.ixrerex.droid.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class AttrUtils {

    public static boolean getHackBAttr(AttributeSet attrs, String id, boolean def) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (id.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeBooleanValue(i, def);
            }
        }
        return def;
    }

    public static int getHackIAttr(AttributeSet attrs, String id, int def) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (id.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeIntValue(i, def);
            }
        }
        return def;
    }

    public static int getHackDrawableAttr(AttributeSet attrs, String id, int def) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (id.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, def);
            }
        }
        return def;
    }

    /**
     * Parses a size by its unit suffix: "12px" gives 12, "12dp" or "12dip" gives the dip-to-pixel
     * conversion of 12, "12sp" gives the sp conversion, and a bare "12" gives 12. Values parseInt
     * cannot read, such as "1.5dp", throw NumberFormatException. A matching attribute with a null
     * value breaks out and returns def.
     */
    public static int getHackSizeAttr(AttributeSet attrs, String id, int def) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (id.equals(attrs.getAttributeName(i))) {
                String info = attrs.getAttributeValue(i);
                if (info != null) {
                    if (info.endsWith("px")) {
                        return Integer.parseInt(info.substring(0, info.length() - 2));
                    } else if (info.endsWith("dip")) {
                        return UIUtils.dipToPixels(Integer.parseInt(info.substring(0, info.length() - 3)));
                    } else if (info.endsWith("dp")) {
                        return UIUtils.dipToPixels(Integer.parseInt(info.substring(0, info.length() - 2)));
                    } else if(info.endsWith("sp")) {
                        return UIUtils.spToPixels(Integer.parseInt(info.substring(0, info.length() - 2)));
                    } else {
                        return Integer.parseInt(info);
                    }
                }
                break;
            }
        }
        return def;
    }

    public static Drawable getDrawable(final TypedArray a, final int index, final Context context, final int defResId) {
        Drawable drawable = a.getDrawable(index);
        // Reached when the attribute is absent or holds no drawable; defResId must then name an
        // existing drawable resource, or getDrawable throws Resources.NotFoundException.
        if (drawable == null) {
            drawable = context.getResources().getDrawable(defResId);
        }
        return drawable;
    }

}
