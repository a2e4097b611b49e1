/*
 * Base configuration for a clickable UI element: its text, link type and destination, analytics
 * event, and rules deciding visibility and availability. The copy constructor produces an
 * independent copy for subclasses to reuse, and isVisible evaluates the visibility rule against
 * the element's own rule parameters.
 */
package com.evrevex.journeytracker.configuration.ui;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.configuration.rule.Rule;
import com.evrevex.journeytracker.validation.LinkInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;



import lombok.Data;
import lombok.EqualsAndHashCode;

@LinkInfo
@Data
@EqualsAndHashCode(callSuper = true)
public class ClickableElement extends ValidConfiguration {

    private static final long serialVersionUID = -4517563464223758576L;

    @NotNull
    private String text;

    @NotNull
    private LinkType linkType;

    private String linkDestination;

    private String analyticsEvent;

    private Rule visibilityRule;

    private Map<String, String> ruleParameters;

    private Map<String, String> uiParameters;

    private Collection<AvailabilityRule> availabilityRules;

    public ClickableElement() {
    }

    /**
     * Strings are shared, the visibility rule is deep-cloned, and both maps and the availability
     * collection are copied into new containers; the AvailabilityRule objects themselves are the
     * same instances as in the source.
     */
    public ClickableElement(ClickableElement element) {

        if (element == null) {
            throw new IllegalArgumentException("Given value can not be null");
        }
        this.text = element.text;
        this.linkType = element.linkType;
        this.linkDestination = element.linkDestination;
        this.analyticsEvent = element.analyticsEvent;
        if (element.visibilityRule != null) {
            this.visibilityRule = element.visibilityRule.cloneDeep();
        }

        if (element.ruleParameters!=null){
            this.ruleParameters = new HashMap<>();
            this.ruleParameters.putAll(element.ruleParameters);
        }

        if (element.uiParameters!=null) {
            this.uiParameters = new HashMap<>();
            this.uiParameters.putAll(element.uiParameters);
        }

        if (element.availabilityRules != null) {
            this.availabilityRules = new ArrayList<>(element.availabilityRules);
        }
    }

    public boolean isVisible() {
        // No visibility rule means always visible; otherwise the rule decides using ruleParameters
        // as set on this element.
        return visibilityRule == null || visibilityRule.execute(ruleParameters);
    }
}
