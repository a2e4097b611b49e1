/*
 * Turns each named Retrofit from RetrofitProvider into a typed API client by having Retrofit
 * generate an implementation of the service interface. Each provider is a singleton, so every
 * consumer in the component shares one instance per interface. The @Named qualifier on each
 * parameter decides which base URL, client setup and Gson converters an interface gets. Four
 * terms-and-conditions and privacy interfaces all share TCRetrofit, so they share its URL and
 * custom Gson.
 */
package garnofen.core.di.providers.api

import garnofen.api.abandonment.service.AbandonService
import garnofen.api.booking.service.BookingService
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.reporting.service.ReportsService
import garnofen.api.tagging.service.TaggingService
import garnofen.api.termsAndConditions.service.B2BPrivacyPoliciesService
import garnofen.api.termsAndConditions.service.GtBookingTermsAndConditionsService
import garnofen.api.termsAndConditions.service.PrivacyPoliciesService
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.di.providers.provideSimpleCommonService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ServiceProvider {

    /**
     * RentalService is the only interface bound to RetrofitWithGson, which is the Retrofit in
     * RetrofitProvider that carries the RxJava call adapter.
     */
    @Provides
    @Singleton
    fun providesApiService(@Named("RetrofitWithGson") retrofit: Retrofit): RentalService =
        retrofit.create(RentalService::class.java)

    /**
     * Parses with the plain default Gson bound for CDNRetrofit, not with GsonHelper's instance.
     */
    @Provides
    @Singleton
    fun providesCDNService(@Named("CDNRetrofit") retrofit: Retrofit): CDNService =
        retrofit.create(CDNService::class.java)

    @Provides
    @Singleton
    fun providesTaggingService(@Named("TaggingRetrofit") retrofit: Retrofit): TaggingService =
        retrofit.create(TaggingService::class.java)

    @Provides
    @Singleton
    fun providesBookingService(@Named("BookingRetrofit") retrofit: Retrofit): BookingService =
        retrofit.create(BookingService::class.java)

    /**
     * This and the next three providers share TCRetrofit, so changing its URL or Gson adapters
     * affects terms, GT booking terms and both privacy policy services at once.
     */
    @Provides
    @Singleton
    fun providesTCService(@Named("TCRetrofit") retrofit: Retrofit): TermsAndConditionsService =
        retrofit.create(TermsAndConditionsService::class.java)

    @Provides
    @Singleton
    fun providesGtTCService(@Named("TCRetrofit") retrofit: Retrofit): GtBookingTermsAndConditionsService =
        retrofit.create(GtBookingTermsAndConditionsService::class.java)

    @Provides
    @Singleton
    fun providesB2BPrivacyPoliciesService(@Named("TCRetrofit") retrofit: Retrofit): B2BPrivacyPoliciesService =
        retrofit.create(B2BPrivacyPoliciesService::class.java)

    @Provides
    @Singleton
    fun providesPrivacyPoliciesService(@Named("TCRetrofit") retrofit: Retrofit): PrivacyPoliciesService =
        retrofit.create(PrivacyPoliciesService::class.java)

    @Provides
    @Singleton
    fun providesReportsService(@Named("ReportingRetrofit") retrofit: Retrofit): ReportsService =
        retrofit.create(ReportsService::class.java)

    @Provides
    @Singleton
    fun providesAbandonService(@Named("AbandonRetrofit") retrofit: Retrofit): AbandonService =
        retrofit.create(AbandonService::class.java)

    /**
     * Unlike the others, creation is delegated to provideSimpleCommonService instead of calling
     * retrofit.create here.
     */
    @Provides
    @Singleton
    fun providesCommonService(@Named("CommonServiceRetrofit") retrofit: Retrofit): CommonService = provideSimpleCommonService(retrofit)
}
