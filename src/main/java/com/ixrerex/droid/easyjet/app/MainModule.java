/*
 * Guice module that wires the application's object graph, from storage and networking up to the
 * shared booking and seat models and the identity and engagement clients. Bindings in Singleton
 * scope give one instance per injector, so every injection point shares that object and its state.
 * toInstance bindings reuse the object built when configure runs. A provider bound by class is
 * built and injected by Guice, while provider instances are created here and called once per
 * singleton.
 */
package com.ixrerex.droid.easyjet.app;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.ixrerex.android.campaignlanding.CampaignLandingScreen;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.store.EncryptedCacheStorageProvider;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.DefaultCredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.PassengerSeatAssignment;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.OkHttpClientProvider;
import com.ixrerex.droid.easyjet.util.engage.CLSProvider;
import com.ixrerex.droid.easyjet.util.engage.EJIdentityAuthClient;
import com.ixrerex.droid.easyjet.util.engage.EngageClientRxProvider;
import com.ixrerex.droid.easyjet.util.engage.EngageProvider;
import com.ixrerex.droid.easyjet.util.engage.OkHttpClientWrapper;
import com.ixrerex.droid.easyjet.util.engage.OkHttpWrapperProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import serialization.DefaultSerializer;
import serialization.Serializer;

import http.HttpClient;

public class MainModule extends AbstractModule {
	private static final String CRYPTO_KEY = "CRYPTO_KEY_PLACEHOLDER";

	@Override
	protected void configure() {
		// The holder is created eagerly with the key constant, and this one instance is handed to
		// every injection point.
		bind(CredentialsHolder.class).toInstance(new DefaultCredentialsHolder(CRYPTO_KEY));
		// The provider is given as a class so Guice can construct it with its own dependencies;
		// the storage it returns is created once.
		bind(CacheStorage.class).toProvider(EncryptedCacheStorageProvider.class).in(Singleton.class);
		// Singleton scope means the provider's get() runs once, and the same client is then reused
		// by every consumer.
		bind(HttpClient.class).toProvider(new OkHttpClientProvider()).in(Singleton.class);
		bind(Serializer.class).toInstance(new DefaultSerializer());
		// Untargeted bindings: Guice builds these concrete classes itself and keeps one of each,
		// so all classes that inject BookingModel see the same instance.
		bind(EJUserService.class).in(Singleton.class);
		bind(BookingModel.class).in(Singleton.class);
		bind(SeatSelectionModel.class).in(Singleton.class);
		bind(PassengerSeatAssignment.class).in(Singleton.class);
		bind(Rx2Schedulers.class).toInstance(new DefaultRx2Schedulers());
		bind(OkHttpClientWrapper.class).toProvider(new OkHttpWrapperProvider()).in(Singleton.class);
		// Code that asks for the IdentityAuthClient interface receives the single
		// EJIdentityAuthClient.
		bind(IdentityAuthClient.class).to(EJIdentityAuthClient.class).in(Singleton.class);
		bind(Engage.class).toProvider(new EngageProvider()).in(Singleton.class);
		bind(EngageClientRx.class).toProvider(new EngageClientRxProvider()).in(Singleton.class);

		// Campaign Landing
		bind(CampaignLandingScreen.class).toProvider( new CLSProvider()).in(Singleton.class);
	}
}
