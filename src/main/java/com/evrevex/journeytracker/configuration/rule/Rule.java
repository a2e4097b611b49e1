/*
 * Common contract for rule trees; Jackson picks the implementation from an "@class" property,
 * "Compound" or "Simple", so JSON input must carry that name.
 */
package com.evrevex.journeytracker.configuration.rule;

import java.io.Serializable;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "@class")
@JsonSubTypes({@JsonSubTypes.Type(value = CompoundRule.class, name = "Compound"),
        @JsonSubTypes.Type(value = SimpleRule.class, name = "Simple")})
public interface Rule extends Serializable {

    Rule cloneDeep();

    boolean execute(Map<String, String> ruleValues);
}
