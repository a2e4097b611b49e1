/*
 * Turns a raw configuration string into a typed operand chosen by OperandType, for later
 * comparison. getValue dispatches to one parser per type and casts the result to whatever type the
 * caller expects.
 */
package com.evrevex.journeytracker.configuration.rule.util;

import com.evrevex.journeytracker.configuration.rule.OperandType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import org.joda.time.DateTime;

public class ValueConverter {

    /**
     * The cast is unchecked, so a mismatch between the caller's expected type and the chosen
     * OperandType surfaces as a ClassCastException where the result is assigned, not here.
     */
    public static <T> T getValue(final String value, final OperandType type) {
        switch (type) {
            case STRING:
                return (T) value;
            case INT:
                return (T) getInteger(value);
            case BOOL:
                return (T) getBoolean(value);
            case DATE:
                return (T) getDateTime(value);
            case LIST:
                return (T) getList(value);
            default:
                throw new IllegalArgumentException(String.format("OperandType:%s is not mapped.", type));
        }
    }

    private static Boolean getBoolean(final String value) {
        // Only "true", in any letter case, yields true; null and any other text yield false.
        return Boolean.parseBoolean(value);
    }

    private static DateTime getDateTime(final String value) {
        return DateTime.parse(value);
    }

    private static Integer getInteger(final String value) {
        // Throws NumberFormatException for null, blank or non-numeric text.
        return Integer.parseInt(value);
    }

    private static List<String> getList(final String value) {
        if (value == null) {
            return Collections.emptyList();
        }

        // The separator is a character set and adjacent separators collapse, so "a||b" gives [a,
        // b] and "" gives an empty list; the result is fixed-size.
        return Arrays.asList(StringUtils.split(value, "|"));
    }

    private ValueConverter() {

    }
}
