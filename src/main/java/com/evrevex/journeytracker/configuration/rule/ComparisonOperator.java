package com.evrevex.journeytracker.configuration.rule;

/**
 * Comparison operators used in the rule definition
 */
public enum ComparisonOperator {
    EQ,
    GT,
    GTE,
    LT,
    LTE,
    NE,
    IN,
    NIN
}
