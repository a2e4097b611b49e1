/*
 * Fetches the airport lounge link from the repository and passes it to the view, falling back to a
 * caller-supplied default link when the lookup fails. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external;

import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ExternalAncillariesPresenterImpl implements ExternalAncillariesPresenter {

    private ViewExternalAncillaries viewExternalAncillaries;
    private final Rx2Schedulers schedulers;
    private AirportLoungeRepository airportLoungeRepository;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ExternalAncillariesPresenterImpl(ViewExternalAncillaries viewExternalAncillaries, Rx2Schedulers schedulers, AirportLoungeRepository airportLoungeRepository) {
        this.viewExternalAncillaries = viewExternalAncillaries;
        this.schedulers = schedulers;
        this.airportLoungeRepository = airportLoungeRepository;
    }

    @Override
    public void loadAirportLounge( boolean callingFromMyItinerary, String defaultLink) {
        // RxUtil applies the given schedulers. An error reaching this subscriber sends defaultLink
        // instead, so a failed lookup still gives the view a link.
        Disposable disposable = new RxUtil(schedulers)
                .observe(airportLoungeRepository.retrieveAirportLounge(callingFromMyItinerary))
                .subscribe(airportLoungeUrl -> {
                            viewExternalAncillaries.setupAirportLoungeLink(airportLoungeUrl.string());
                        },
                        err -> viewExternalAncillaries.setupAirportLoungeLink(defaultLink)
                );

        compositeDisposable.add(disposable);

    }

    @Override
    public void onDestroy() {
        // Once disposed, the CompositeDisposable disposes anything added later straight away, so
        // loadAirportLounge has no effect after this has run.
        compositeDisposable.dispose();
    }

}
