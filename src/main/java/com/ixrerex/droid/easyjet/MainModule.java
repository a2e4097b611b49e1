/*
 * Guice module that wires the app's services: it maps interfaces to their implementations, almost
 * all as singletons, and registers one Thrift-style client provider per remote service.
 * ErrorHandler resolves to EJErrorHandler, which MainApplication installs globally, and
 * CustomRequestHandlerImpl backs both request handler interfaces. Each remote client is built by a
 * ServiceClientProvider from its generated factory and a service name.
 */
package com.ixrerex.droid.easyjet;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.ixrerex.common.api.TApplicationService;
import com.ixrerex.common.api.TCountryService;
import com.ixrerex.droid.common.ApplicationService;
import com.ixrerex.droid.common.CredentialsHolder;
import com.ixrerex.droid.common.DefaultApplicationService;
import com.ixrerex.droid.common.DefaultCredentialsHolder;
import com.ixrerex.droid.common.conn.ConfigurableConnectionHandlerImpl;
import com.ixrerex.droid.common.conn.ConnectionHandler;
import com.ixrerex.droid.common.conn.CustomRequestHandlerImpl;
import com.ixrerex.droid.common.conn.ErrorHandler;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.conn.ServerAwareRequestHandler;
import com.ixrerex.droid.common.conn.ServiceClientProvider;
import com.ixrerex.droid.common.service.CountryService;
import com.ixrerex.droid.common.service.CurrencyService;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.store.EncryptedCacheStorageProvider;
import com.ixrerex.droid.common.utils.DefaultConfigLoader;
import com.ixrerex.droid.common.utils.LinkHandler;
import com.ixrerex.droid.easyjet.service.EJAirportService;
import com.ixrerex.droid.easyjet.service.EJCurrencyService;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.store.EJSearchStorage;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.checkin.EJCheckinServiceFacade;
import com.ixrerex.droid.easyjet.ui.seats.PassengerSeatAssignment;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionModel;
import com.ixrerex.m2plane.api.TAirportService;
import com.ixrerex.m2plane.api.TOperationService;
import com.ixrerex.m2plane.api.TProfileService;
import com.ixrerex.m2plane.ej.api.TEJAPISService;
import com.ixrerex.m2plane.ej.api.TEJAirportService;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingService;
import com.ixrerex.m2plane.ej.api.TEJCheckinService;
import com.ixrerex.m2plane.ej.api.TEJContentService;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerService;
import com.ixrerex.m2plane.ej.api.TEJWrappedFeesService;

public class MainModule extends AbstractModule {
	// Encryption key handed to the credentials holder.
	private static final String cryptoKey = "REPLACE_WITH_KEY";

	@Override
	protected void configure() {
		// Singleton scope means the instance MainApplication installs with
		// ErrorHandler.setInstance is the same one injected anywhere else.
		bind(ErrorHandler.class).to(EJErrorHandler.class).in(Singleton.class);

		// A single instance is built when the module is configured and handed out as is for every
		// injection.
		bind(CredentialsHolder.class).toInstance(
				new DefaultCredentialsHolder(cryptoKey)
		);

		bind(ApplicationService.class).to(DefaultApplicationService.class).in(
				Singleton.class);

		// The provider class builds the encrypted storage; singleton scope means it runs once and
		// every consumer shares that storage.
		bind(CacheStorage.class).toProvider(
				EncryptedCacheStorageProvider.class).in(Singleton.class);

		bind(ConnectionHandler.class).to(ConfigurableConnectionHandlerImpl.class).in(
				Singleton.class);

		// Binding the concrete class as a singleton lets the two linked bindings below resolve to
		// that one instance, so RequestHandler and ServerAwareRequestHandler injections share the
		// same object and its state.
		bind(CustomRequestHandlerImpl.class).in(Singleton.class);
		bind(RequestHandler.class).to(CustomRequestHandlerImpl.class).in(
				Singleton.class);
		bind(ServerAwareRequestHandler.class).to(
				CustomRequestHandlerImpl.class).in(Singleton.class);

		// These classes are bound to themselves only to give them singleton scope, so shared state
		// such as search storage, the booking model and seat selection lives once for the whole
		// app.
		bind(DefaultConfigLoader.class).in(Singleton.class);
		bind(LinkHandler.class).in(Singleton.class);
		bind(EJSearchStorage.class).in(Singleton.class);
		
		bind(EJAirportService.class).in(Singleton.class);
		bind(EJUserService.class).in(Singleton.class);
		bind(BookingModel.class).in(Singleton.class);
		// CurrencyService consumers receive the EJ-specific EJCurrencyService, while
		// CountryService below is bound to itself.
		bind(CurrencyService.class).to(EJCurrencyService.class).in(Singleton.class);
        bind(CountryService.class).in(Singleton.class);
		bind(SeatSelectionModel.class).in(Singleton.class);
		bind(PassengerSeatAssignment.class).in(Singleton.class);
		bind(EJCheckinServiceFacade.class).in(Singleton.class);
		
		// bind EJ apis
		bind(TApplicationService.Client.class).toProvider(
				new ServiceClientProvider<TApplicationService.Client>(
						new TApplicationService.Client.Factory(),
						"application")).in(Singleton.class);
		// Both this client and the TEJAirportService client below use the service name "airport";
		// they differ only in the generated factory that builds them.
		bind(TAirportService.Client.class)
				.toProvider(
						new ServiceClientProvider<TAirportService.Client>(
								new TAirportService.Client.Factory(), "airport"))
				.in(Singleton.class);
		bind(TEJAirportService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJAirportService.Client>(
								new TEJAirportService.Client.Factory(),
								"airport")).in(Singleton.class);
		// Each client binding is singleton scoped, so every class injecting a given client type
		// shares one client object.
		bind(TCountryService.Client.class).toProvider(new ServiceClientProvider<TCountryService.Client>(new TCountryService.Client.Factory(), "country"))
				.in(Singleton.class);
		bind(TEJFlightTrackerService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJFlightTrackerService.Client>(
								new TEJFlightTrackerService.Client.Factory(),
								"flighttracker")).in(Singleton.class);
		bind(TProfileService.Client.class)
				.toProvider(
						new ServiceClientProvider<TProfileService.Client>(
								new TProfileService.Client.Factory(),
								"profile")).in(Singleton.class);
		bind(TOperationService.Client.class)
				.toProvider(
						new ServiceClientProvider<TOperationService.Client>(
								new TOperationService.Client.Factory(),
								"operation")).in(Singleton.class);
		bind(TEJAPISService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJAPISService.Client>(
								new TEJAPISService.Client.Factory(),
								"ejapis")).in(Singleton.class);
		bind(TEJBookingService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJBookingService.Client>(
								new TEJBookingService.Client.Factory(),
								"ejbooking")).in(Singleton.class);
		bind(TEJContentService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJContentService.Client>(
								new TEJContentService.Client.Factory(),
								"ejcontent")).in(Singleton.class);
		bind(TEJBookingChangeService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJBookingChangeService.Client>(
								new TEJBookingChangeService.Client.Factory(),
								"ejbookingchange")).in(Singleton.class);
		bind(TEJCheckinService.Client.class)
				.toProvider(
						new ServiceClientProvider<TEJCheckinService.Client>(
								new TEJCheckinService.Client.Factory(),
								"ejcheckin")).in(Singleton.class);

        // A new remote service follows the same pattern: bind its Client type to a
        // ServiceClientProvider with its generated factory and service name, in singleton scope.
        bind(TEJWrappedFeesService.Client.class)
                .toProvider(
                        new ServiceClientProvider<TEJWrappedFeesService.Client>(
                                new TEJWrappedFeesService.Client.Factory(),
                                "ejwrappedfees")).in(Singleton.class);

	}
}
