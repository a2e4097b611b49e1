package com.evrevex.journeytracker.configuration.rule;

/**
 * Operand types that are used in the rule definition
 */
public enum OperandType {
    BOOL,
    INT,
    STRING,
    DATE,
    /**
     * SimpleRule compares LIST values as lists. Every other type is compared as a Comparable.
     */
    LIST
}
