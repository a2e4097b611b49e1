/*
 * Produces the AnalyticsManager from MessageCentreModule.provideAnalyticsManager(); it takes no
 * providers, so nothing else in the graph feeds into it.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideAnalyticsManager()}.
 */
public final class MessageCentreModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    private final MessageCentreModule module;

    public MessageCentreModule_ProvideAnalyticsManagerFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsManager get() {
        // Each get() delegates to the module again, so any reuse of one manager comes from the
        // DoubleCheck wrapper in the component. A null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideAnalyticsManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideAnalyticsManager()}.
     */
    public static Factory<AnalyticsManager> create(MessageCentreModule module) {
        return new MessageCentreModule_ProvideAnalyticsManagerFactory(module);
    }
}
