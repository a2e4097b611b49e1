package garnofen.core.ui.modules.termsAndConditions.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsListFragment_MembersInjector implements MembersInjector<TermsAndConditionsListFragment> {
    private final Provider<TermsAndConditionsListPresenterInterface> presenterProvider;

    public TermsAndConditionsListFragment_MembersInjector(Provider<TermsAndConditionsListPresenterInterface> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TermsAndConditionsListFragment> create(Provider<TermsAndConditionsListPresenterInterface> presenterProvider) {
        return new TermsAndConditionsListFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes straight into the fragment's presenter field, so that field must stay non-private and
     * keep this name. A null presenter is stored as given.
     */
    public static void injectPresenter(TermsAndConditionsListFragment instance, TermsAndConditionsListPresenterInterface presenter) {
        instance.presenter = presenter;
    }

    /**
     * Calling this again replaces the earlier presenter.
     */
    @Override
    public void injectMembers(TermsAndConditionsListFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }
}
