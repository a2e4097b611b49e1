/*
 * Combines rules with AND or OR into a tree that execute walks recursively, every child reading
 * the same map of rule values. Left runs first, then right, then otherRules in list order,
 * stopping at the first child that settles the result. cloneDeep copies the tree through each
 * child's own cloneDeep.
 */
package com.evrevex.journeytracker.configuration.rule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Represents a compound rule which consists of two or more rules which, in turn, can be
 * simple or compound rules.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CompoundRule implements Rule {

    private static final long serialVersionUID = 3876842357589719304L;

    @NotNull
    private final Rule leftRule;

    @NotNull
    private final Rule rightRule;

    private List<Rule> otherRules;

    @NotNull
    private final LogicalOperator operator;

    /**
     * Leaves every field null; execute on such an instance throws, since switching on a null
     * operator raises NullPointerException.
     */
    @Deprecated
    public CompoundRule() {
        this(null, null, null);
    }

    public CompoundRule(final Rule leftRule,
                        final Rule rightRule,
                        final LogicalOperator operator) {
        this(leftRule, rightRule, null, operator);
    }

    public CompoundRule(final Rule leftRule,
                        final Rule rightRule,
                        final List<Rule> otherRules,
                        final LogicalOperator operator) {
        this.leftRule = leftRule;
        this.rightRule = rightRule;
        this.operator = operator;
        this.otherRules = otherRules;
    }

    /**
     * Clones this compound rule deeply.
     * @return a deeply cloned object other than the original compound rule.
     */
    @Override
    public Rule cloneDeep() {
        Rule leftRuleClone = null;
        Rule rightRuleClone = null;

        if (leftRule != null) {
            leftRuleClone = leftRule.cloneDeep();
        }
        if (rightRule != null) {
            rightRuleClone = rightRule.cloneDeep();
        }

        // A list is always built, so the clone of a rule without other rules carries an empty list
        // instead of null; execution treats both the same.
        final List<Rule> otherRulesClone = new ArrayList<>();
        if (otherRules != null) {
            for (final Rule otherRule : otherRules) {
                otherRulesClone.add(otherRule.cloneDeep());
            }
        }
        return new CompoundRule(leftRuleClone, rightRuleClone, otherRulesClone, operator);
    }

    public boolean execute(final Map<String, String> ruleValues) {
        switch (operator) {
            case AND:
                return executeAnd(ruleValues);
            case OR:
                return executeOr(ruleValues);
            default:
                throw new IllegalArgumentException(String.format("Operator:%s is not mapped.", operator));
        }
    }

    private boolean executeAnd(final Map<String, String> ruleValues) {
        if (!leftRule.execute(ruleValues)) {
            return false;
        }

        if (!rightRule.execute(ruleValues)) {
            return false;
        }

        // Both fixed rules passed; true is returned as-is only when there are no other rules.
        // Example: left true, right true, otherRules [true, false] gives false at the second
        // entry.
        return evaluateOtherRules(true, ruleValues);
    }

    private boolean executeOr(final Map<String, String> ruleValues) {
        if (leftRule.execute(ruleValues)) {
            return true;
        }

        if (rightRule.execute(ruleValues)) {
            return true;
        }

        // Both fixed rules failed; false is returned as-is when there are no other rules, else the
        // first true entry wins.
        return evaluateOtherRules(false, ruleValues);
    }

    /**
     * Despite its name, andResult is only the fallback for a null or empty list; the loop itself
     * reads this.operator for each entry.
     */
    private boolean evaluateOtherRules(final boolean andResult,
                                       final Map<String, String> ruleValues) {
        if (otherRules == null || otherRules.isEmpty()) {
            return andResult;
        }

        for (final Rule rule : otherRules) {
            final boolean otherResult = rule.execute(ruleValues);

            if (otherResult && operator == LogicalOperator.OR) {
                return true;
            }

            if (!otherResult && operator == LogicalOperator.AND) {
                return false;
            }
        }

        // Reached after every entry agreed with the fallback: all true for AND, all false for OR.
        switch (operator) {
            case AND:
                return true;
            case OR:
                return false;
            default:
                throw new IllegalArgumentException(String.format("Operator:%s is not mapped.", operator));
        }
    }

}
