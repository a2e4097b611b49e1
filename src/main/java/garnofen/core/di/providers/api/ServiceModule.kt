/*
 * Exposes each API interface as a Dagger singleton by asking a matching @Named Retrofit from
 * RetrofitModule to create it. Each @Named string here must equal a qualifier provided in
 * RetrofitModule exactly, or the graph fails to resolve. That qualifier decides the service's base
 * URL, HTTP client and converter. Since both the Retrofit and the service are singletons, each
 * interface resolves to one shared instance.
 */
package garnofen.core.di.providers.api

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.api.cdn.service.CDNConfigService
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.reporting.service.ReportsService
import garnofen.api.tagging.service.TaggingService
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.di.providers.provideSimpleCommonService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ServiceModule {

    /**
     * Despite its name, this returns RentalService, bound to the Retrofit using the OTAGeoUrl base
     * and GsonHelper Gson.
     */
    @Provides
    @Singleton
    fun providesApiService(@Named("RetrofitWithGson") retrofit: Retrofit): RentalService =
        retrofit.create(RentalService::class.java)

    @Provides
    @Singleton
    fun providesBookingDetailsService(@Named("BookingDetailsRetrofit") retrofit: Retrofit): BookingService =
        retrofit.create(BookingService::class.java)

    @Provides
    @Singleton
    fun providesBookingPaymentService(@Named("BookingPaymentRetrofit") retrofit: Retrofit): BookingPaymentService =
        retrofit.create(BookingPaymentService::class.java)

    @Provides
    @Singleton
    fun providesReportsService(@Named("ReportingRetrofit") retrofit: Retrofit): ReportsService =
        retrofit.create(ReportsService::class.java)

    @Provides
    @Singleton
    fun providesTCService(@Named("TCRetrofit") retrofit: Retrofit): TermsAndConditionsService =
        retrofit.create(TermsAndConditionsService::class.java)

    @Provides
    @Singleton
    fun providesCDNService(@Named("CDNRetrofit") retrofit: Retrofit): CDNService =
        retrofit.create(CDNService::class.java)

    /**
     * CDNConfigService goes through the cacheable HTTP client, while CDNService on the same base
     * URL uses the default client.
     */
    @Provides
    @Singleton
    fun providesCDNConfigService(
        @Named("CacheableCdnRetrofit") retrofit: Retrofit,
    ): CDNConfigService = retrofit.create(CDNConfigService::class.java)

    /**
     * The only service here not built with retrofit.create; construction is delegated to
     * provideSimpleCommonService with the CommonServiceRetrofit.
     */
    @Provides
    @Singleton
    fun providesCommonService(@Named("CommonServiceRetrofit") retrofit: Retrofit): CommonService =
        provideSimpleCommonService(retrofit)

    @Provides
    @Singleton
    fun providesTaggingService(@Named("TaggingRetrofit") retrofit: Retrofit): TaggingService =
        retrofit.create(TaggingService::class.java)
}
