/*
 * Produces the CallbacksObservable from MessageCentreModule with no further inputs; the component
 * feeds it to the MessageCentreManager factory.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideCallbacksObservable()}.
 */
public final class MessageCentreModule_ProvideCallbacksObservableFactory implements Factory<CallbacksObservable> {
    private final MessageCentreModule module;

    public MessageCentreModule_ProvideCallbacksObservableFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public CallbacksObservable get() {
        // Delegates to the module on each call and throws NullPointerException with this message
        // if the module returns null, so a null never reaches the MessageCentreManager.
        return Preconditions.checkNotNull(
                module.provideCallbacksObservable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideCallbacksObservable()}.
     */
    public static Factory<CallbacksObservable> create(MessageCentreModule module) {
        return new MessageCentreModule_ProvideCallbacksObservableFactory(module);
    }
}
