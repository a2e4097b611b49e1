/*
 * Supplies the RxBus by calling MessageCentreModule.bus() on every get(), keeping no instance of
 * its own.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.utils.events.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#bus()}.
 */
public final class MessageCentreModule_BusFactory implements Factory<RxBus> {
    private final MessageCentreModule module;

    public MessageCentreModule_BusFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public RxBus get() {
        // A null from the module becomes a NullPointerException with this message instead of being
        // handed on. Reuse of one bus relies on the DoubleCheck that the component wraps around
        // this factory.
        return Preconditions.checkNotNull(
                module.bus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#bus()}.
     */
    public static Factory<RxBus> create(MessageCentreModule module) {
        return new MessageCentreModule_BusFactory(module);
    }
}
