/*
 * Sets the addExtrasPresenter field of an AddExtrasFragment from a single provider. injectMembers
 * asks the provider on each call. The static injectAddExtrasPresenter lets
 * DaggerAddExtrasComponent assign a presenter it already holds without building this injector.
 */
package garnofen.core.ui.modules.extras.submodule;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddExtrasFragment_MembersInjector implements MembersInjector<AddExtrasFragment> {
    private final Provider<AddExtrasPresenter> addExtrasPresenterProvider;

    public AddExtrasFragment_MembersInjector(Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
        this.addExtrasPresenterProvider = addExtrasPresenterProvider;
    }

    @Override
    public void injectMembers(AddExtrasFragment addExtrasFragment) {
        // Injecting the same fragment twice overwrites the field with whatever the provider
        // returns the second time.
        injectAddExtrasPresenter(addExtrasFragment, this.addExtrasPresenterProvider.get());
    }

    public static MembersInjector<AddExtrasFragment> create(Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
        return new AddExtrasFragment_MembersInjector(addExtrasPresenterProvider);
    }

    public static void injectAddExtrasPresenter(AddExtrasFragment addExtrasFragment, AddExtrasPresenter addExtrasPresenter) {
        addExtrasFragment.addExtrasPresenter = addExtrasPresenter;
    }
}
