/*
 * Fills the presenter field of a ResultsFragment from a Provider of ResultsPresenter.
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectPresenter, which writes the field directly and can also be called on its own with a
 * presenter already in hand.
 */
package garnofen.core.ui.modules.vehicle.list;

import j8.a;

import javax.inject.Provider;

public final class ResultsFragment_MembersInjector implements a<ResultsFragment> {
    private final Provider<ResultsPresenter> presenterProvider;

    public ResultsFragment_MembersInjector(Provider<ResultsPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static a<ResultsFragment> create(Provider<ResultsPresenter> provider) {
        return new ResultsFragment_MembersInjector(provider);
    }

    public static void injectPresenter(ResultsFragment resultsFragment, ResultsPresenter resultsPresenter) {
        resultsFragment.presenter = resultsPresenter;
    }

    public void injectMembers(ResultsFragment resultsFragment) {
        injectPresenter(resultsFragment, this.presenterProvider.get());
    }
}
