package com.evrevex.journeytracker.configuration.rule;

/**
 * Logical operators used in the compound rule definition
 */
public enum LogicalOperator {
    AND,
    /**
     * CompoundRule handles only AND and OR. Any other constant makes execute throw
     * IllegalArgumentException.
     */
    OR
}
