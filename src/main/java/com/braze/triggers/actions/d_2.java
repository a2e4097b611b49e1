/*
 * Predicate over indexes of a JSONArray: true when the element at that index is a String, and
 * false for other types or an out-of-range index, where opt returns null.
 */
package com.braze.triggers.actions;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final JSONArray a;

    public d_2(JSONArray jSONArray) {
        this.a = jSONArray;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(this.a.opt(((Number) obj).intValue()) instanceof String);
    }
}
