package com.evrevex.journeytracker.configuration.rule;

import java.io.Serializable;
import java.util.Map;

import l4.j_2;

@j_2
public interface Rule extends Serializable {

    /**
     * Must return an independent copy, because CompoundRule.cloneDeep relies on it for nested
     * rules.
     */
    Rule cloneDeep();

    boolean execute(Map<String, String> ruleValues);
}
