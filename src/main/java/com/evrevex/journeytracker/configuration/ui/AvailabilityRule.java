/*
 * Describes one availability condition for a UI element: a required rule type plus the boolean it
 * should match.
 */
package com.evrevex.journeytracker.configuration.ui;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AvailabilityRule extends ValidConfiguration {

    public enum RuleType {
        HAS_BOARDING_PASS
    }

    private static final long serialVersionUID = 5667176832891718007L;

    @NotNull
    private RuleType ruleType;

    /**
     * Primitive, so an unset value reads as false.
     */
    private boolean value;
}
