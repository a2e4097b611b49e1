package com.ixrerex.easyjet.domain.model;

/**
 * The disruption message of one language in a {@link DisruptionMessageSet}.
 */
public class DisruptionMessage {
}
