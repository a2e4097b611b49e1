/*
 * Evaluates one rule condition by comparing two values with a ComparisonOperator, either as single
 * Comparable values or as collections of strings. The public compare overloads pick a helper by
 * operator and throw IllegalArgumentException for any operator not handled for that kind of input.
 * The ordering helpers route through a private three-way compare that places null above any
 * non-null value, while equality checks use equals, never compareTo.
 */
package com.evrevex.journeytracker.configuration.rule.util;

import com.evrevex.journeytracker.configuration.rule.ComparisonOperator;

import java.util.Collection;

public class ValueComparator {

    /**
     * Scalar form accepts EQ, NE, LT, GT, LTE and GTE; IN and NIN reach the default branch and
     * throw.
     */
    public static boolean compare(Comparable item, Comparable compare, ComparisonOperator comparisonOperator) {
        switch (comparisonOperator) {
            case EQ:
                return isEqual(item, compare);
            case LT:
                return isLowerThan(item, compare);
            case GT:
                return isGreaterThan(item, compare);
            case NE:
                return notEqual(item, compare);
            case GTE:
                return isGreaterThanOrEqual(item, compare);
            case LTE:
                return isLowerThanOrEqual(item, compare);
            default:
                throw new IllegalArgumentException(String.format("Operator:%s is not mapped.", comparisonOperator));

        }
    }

    /**
     * Collection form accepts EQ, NE, IN and NIN; EQ relies on the collections' own equals, so for
     * two lists order and duplicates matter: [a, b] is not EQ to [b, a].
     */
    public static boolean compare(Collection<String> left, Collection<String> right, ComparisonOperator comparisonOperator) {
        switch (comparisonOperator) {
            case EQ:
                return left.equals(right);
            case NE:
                return !left.equals(right);
            case NIN:
                return notIn(left, right);
            case IN:
                return in(left, right);
            default:
                throw new IllegalArgumentException(String.format("Operator:%s is not supported for list.", comparisonOperator));
        }
    }

    /**
     * Null sorts above everything: compare("a", null) returns -1, so "a" LT null is true, while
     * compare(null, "a") returns 1, so null GT "a" is true; two nulls are equal. Non-null values
     * must be mutually comparable or compareTo throws.
     */
    private static int compare(final Comparable item, final Comparable compare) {
        if (compare == null && item == null) {
            return 0;
        } else if (compare == null) {
            return -1;
        } else if (item == null) {
            return 1;
        }
        return item.compareTo(compare);
    }

    private ValueComparator() {

    }

    private static boolean equals(final Comparable item, final Comparable compare) {
        // Reference check first makes two nulls equal without calling equals on null.
        return item == compare || item != null && item.equals(compare);
    }

    private static boolean greaterThan(final Comparable item, final Comparable compare) {
        return compare(item, compare) > 0;
    }

    private static boolean in(final Collection<String> left, final Collection<String> right) {
        // IN means every element of left occurs in right, so an empty left is always IN, and
        // duplicates in left are ignored: [a, a] IN [a] is true.
        return right.containsAll(left);
    }

    private static boolean isEqual(final Comparable item, final Comparable compare) {
        return equals(item, compare);
    }

    private static boolean isGreaterThan(final Comparable item, final Comparable compare) {
        return greaterThan(item, compare);
    }

    private static boolean isGreaterThanOrEqual(final Comparable item, final Comparable compare) {
        // Uses equals rather than compareTo returning 0, so values that compare as 0 but are not
        // equals count only if GT holds.
        return isGreaterThan(item, compare) || isEqual(item, compare);
    }

    private static boolean isLowerThan(final Comparable item, final Comparable compare) {
        return lowerThan(item, compare);
    }

    private static boolean isLowerThanOrEqual(final Comparable item, final Comparable compare) {
        return isLowerThan(item, compare) || isEqual(item, compare);
    }

    private static boolean lowerThan(final Comparable item, final Comparable compare) {
        return compare(item, compare) < 0;
    }

    private static boolean notEqual(final Comparable item, final Comparable compare) {
        return !isEqual(item, compare);
    }

    private static boolean notIn(final Collection<String> left, final Collection<String> right) {
        return !in(left, right);
    }
}
