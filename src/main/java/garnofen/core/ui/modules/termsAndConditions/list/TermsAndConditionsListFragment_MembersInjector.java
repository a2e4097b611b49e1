/*
 * Sets the presenter field of a TermsAndConditionsListFragment from a provider. injectMembers
 * reads the provider once per call and writes the value through injectPresenter, which assigns the
 * fragment's field directly, so that field cannot be private. Injection has to run before the
 * fragment uses its presenter.
 */
package garnofen.core.ui.modules.termsAndConditions.list;

import j8.a;

import javax.inject.Provider;

public final class TermsAndConditionsListFragment_MembersInjector implements a<TermsAndConditionsListFragment> {
    private final Provider<TermsAndConditionsListPresenterInterface> presenterProvider;

    public TermsAndConditionsListFragment_MembersInjector(Provider<TermsAndConditionsListPresenterInterface> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static a<TermsAndConditionsListFragment> create(Provider<TermsAndConditionsListPresenterInterface> presenterProvider) {
        return new TermsAndConditionsListFragment_MembersInjector(presenterProvider);
    }

    /**
     * Overwrites any presenter already set, so a second injection replaces the first.
     */
    public static void injectPresenter(TermsAndConditionsListFragment instance, TermsAndConditionsListPresenterInterface presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(TermsAndConditionsListFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }
}
