/*
 * Returns the InboxModule's wireframe and refuses a null result. It needs no inputs beyond the
 * module.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger;

import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("UnusedAssignment")
public final class InboxModule_ProvideWireframeFactory implements Factory<InboxWireframe> {
    private final InboxModule module;

    /**
     * Calls the module on every invocation. DoubleCheck in DaggerInboxComponent limits this to one
     * wireframe per component.
     */
    @Override
    public InboxWireframe get() {
        return Preconditions.checkNotNull(
                module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public InboxModule_ProvideWireframeFactory(InboxModule module) {
        this.module = module;
    }

    public static Factory<InboxWireframe> create(InboxModule module) {
        return new InboxModule_ProvideWireframeFactory(module);
    }
}
