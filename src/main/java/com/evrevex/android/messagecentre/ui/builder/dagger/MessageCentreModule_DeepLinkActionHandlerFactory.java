/*
 * Produces the DeepLinkActionHandler by delegating to MessageCentreModule.deepLinkActionHandler(),
 * with no inputs beyond the module.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#deepLinkActionHandler()}.
 */
public final class MessageCentreModule_DeepLinkActionHandlerFactory implements Factory<DeepLinkActionHandler> {
    /**
     * Not checked for null here, so a missing module shows up only as a NullPointerException on
     * the first get().
     */
    private final MessageCentreModule module;

    public MessageCentreModule_DeepLinkActionHandlerFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public DeepLinkActionHandler get() {
        // Every get() asks the module again and rejects a null handler with NullPointerException.
        return Preconditions.checkNotNull(
                module.deepLinkActionHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#deepLinkActionHandler()}.
     */
    public static Factory<DeepLinkActionHandler> create(MessageCentreModule module) {
        return new MessageCentreModule_DeepLinkActionHandlerFactory(module);
    }
}
