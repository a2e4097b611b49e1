package com.ixrerex.messagecentre.client.impl.json.jackson2;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.ixrerex.messagecentre.client.MessageCentreErrorCode;

/**
 * A Jackson {@link SimpleModule} handling the following deserialization:<ul>
 * <li>MessageCentreErrorCode deserialization
 * </ul>
 */
public class Jackson2MessageCentreModule extends SimpleModule {
    /**
     * Instantiates a new Jackson2 module
     * handling deserialization of:<ul>
     * <li>MessageCentreErrorCode
     * </ul>
     */
    public Jackson2MessageCentreModule() {
        // Name and version only label this module; the null qualifier, group and artifact ids tie
        // it to no build coordinates.
        super("Jackson2Module", new Version(1, 0, 0, null, null, null));
        // Only MessageCentreErrorCode gets a custom deserializer; every other type keeps Jackson's
        // default handling.
        this.addDeserializer(MessageCentreErrorCode.class,
                new Jackson2MessageCentreErrorCodeDeserializer());
    }
}
