/*
 * Tests one entry of the rule-value map against a configured value: the entry is found by key,
 * both strings are converted by ValueConverter according to operandType, and ValueComparator
 * applies the operator. LIST operands are compared as lists; every other type as Comparable
 * values.
 */
package com.evrevex.journeytracker.configuration.rule;

import com.evrevex.journeytracker.configuration.rule.util.ValueComparator;
import com.evrevex.journeytracker.configuration.rule.util.ValueConverter;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Represents a simple rule where a particular value is matched
 * with the comparison operator to a potential input value
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SimpleRule implements Rule {

    private static final long serialVersionUID = 1253585136803260272L;

    private final String key;

    private final String value;

    @NotNull
    private final OperandType operandType;

    @NotNull
    private final ComparisonOperator operator;

    @Deprecated
    public SimpleRule() {
        this(null, null, null, null);
    }

    public SimpleRule(final String key,
                      final String value,
                      final OperandType operandType,
                      final ComparisonOperator operator) {
        this.key = key;
        this.value = value;
        this.operandType = operandType;
        this.operator = operator;
    }

    /**
     * Creates a deep clone of this simple rule.
     * @return deeply cloned object other than the original simple rule.
     */
    @Override
    public Rule cloneDeep() {
        // The fields are strings and enums, which are immutable, so copying the references gives
        // an independent rule.
        return new SimpleRule(key, value, operandType, operator);
    }

    @Override
    public boolean execute(final Map<String, String> ruleValues) {
        // Null or empty input fails every operator, including NE and NIN; for example, an empty
        // map with operator NE returns false.
        if (ruleValues == null || ruleValues.isEmpty()) {
            return false;
        }
        // A missing key also fails outright, but a key mapped to null goes on to conversion.
        if (!ruleValues.containsKey(key)) {
            return false;
        }
        final String actualValue = ruleValues.get(key);
        return operandType == OperandType.LIST ?
                compareList(actualValue) : compare(actualValue);
    }

    private boolean compare(final String actualValue) {
        // Raw casts: for non-LIST types ValueConverter must return a Comparable, or a
        // ClassCastException follows.
        final Comparable actualNatural =
                (Comparable) ValueConverter.getValue(actualValue, operandType);

        final Comparable natural =
                (Comparable) ValueConverter.getValue(value, operandType);

        return ValueComparator.compare(actualNatural, natural, operator);
    }

    private boolean compareList(final String actualValue) {
        final List<String> actualList =
                (List) ValueConverter.getValue(actualValue, operandType);

        final List<String> expectedList =
                (List) ValueConverter.getValue(value, operandType);

        // The map value is passed first and the configured value second.
        return ValueComparator.compare(actualList, expectedList, operator);
    }
}
