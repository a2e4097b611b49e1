/*
 * Supplies McRxSchedulers from MessageCentreModule.provideRxSchedulers() with no inputs. The
 * component shares it between the database manager, the network manager and its own
 * mcRxSchedulers() accessor.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideRxSchedulers()}.
 */
public final class MessageCentreModule_ProvideRxSchedulersFactory implements Factory<McRxSchedulers> {
    private final MessageCentreModule module;

    public MessageCentreModule_ProvideRxSchedulersFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public McRxSchedulers get() {
        // Delegates on every call and turns a null into a NullPointerException, so dependents
        // never receive null schedulers.
        return Preconditions.checkNotNull(
                module.provideRxSchedulers(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideRxSchedulers()}.
     */
    public static Factory<McRxSchedulers> create(MessageCentreModule module) {
        return new MessageCentreModule_ProvideRxSchedulersFactory(module);
    }
}
