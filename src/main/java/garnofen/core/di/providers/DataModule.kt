/*
 * Supplies Dagger bindings for filter processing, abandonment tagging, general tagging and two
 * named validation string lists. Tagging is built from Reporting and the tagging interactor.
 * AbandonTagging then takes that Tagging singleton along with session, service and partner
 * objects. The moderate validation list is derived from the strict list, so requesting the
 * moderate one also builds the strict one.
 */
package garnofen.core.di.providers

import garnofen.api.abandonment.models.rq.AbandonedCar
import garnofen.api.abandonment.models.rq.I18n
import garnofen.api.abandonment.models.rq.SpecialOffer
import garnofen.api.abandonment.models.rq.Supplier
import garnofen.api.abandonment.service.AbandonService
import garnofen.core.data.pojo.Partner
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.filters.FiltersProcessHelper
import garnofen.core.utils.AbandonTagging
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.core.utils.tagging.TaggingInteractorInterface

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideFiltersFactory(): FiltersProcessHelper = FiltersProcessHelper()

    @Provides
    @Singleton
    fun providesAbandonTagging(
        sessionData: SessionData
        , abandonService: AbandonService
        , tagging: Tagging
        , partner: Partner
        , abandonedCar: Provider<AbandonedCar>
        , supplierProvider: Provider<Supplier>
        , specialOffersProvider: Provider<SpecialOffer>
        , i18nProvider: Provider<I18n>
        , @Named("OrderId") orderId: String? = null
        , @Named("AccountId") accountId: String
    ): AbandonTagging = AbandonTagging(
        sessionData
        , abandonService
        , tagging
        , partner
        , abandonedCar
        , supplierProvider
        , specialOffersProvider
        , i18nProvider
        , orderId
        , accountId
    )

    /**
     * Unscoped, so every injection calls providesSimpleGTValidationList again with a newly
     * provided strict list.
     */
    @Named("GTValidationListModerate")
    @Provides
    fun providesGTValidationList(
        @Named("GTValidationListStrict") strictList: ArrayList<String>
    ): List<String> = providesSimpleGTValidationList(strictList)

    /**
     * Also unscoped. The strict list is exposed as ArrayList, and the moderate binding asks for
     * exactly that type under this name, so changing the type here breaks that lookup.
     */
    @Named("GTValidationListStrict")
    @Provides
    fun providesGTValidationListStrict(): ArrayList<String>
            = providesSimpleGTValidationListStrict()

    /**
     * Single shared instance, which providesAbandonTagging receives as its Tagging dependency.
     */
    @Singleton
    @Provides
    fun providesTagging(
        reporting: Reporting
        , interactor: TaggingInteractorInterface
    ): Tagging = Tagging(
        reporting
        , interactor
    )
}
