/*
 * Builds a PlanForQuoteRQ by gathering a covered traveler, Languages, coverage detail and
 * insurance customer from four providers and passing them to
 * RequestObjectProvider.providesPlanForQuoteRQ. The constructor, create and the module call all
 * list these inputs in the same order, with Languages second. The factory holds only the module
 * and the providers, so every get() asks each provider again and calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer;
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ;
import garnofen.core.utils.Languages;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPlanForQuoteRQFactory implements Factory<PlanForQuoteRQ> {
  private final RequestObjectProvider module;

  private final Provider<CoveredTraveler> coveredTravelerProvider;

  /**
   * Languages comes from garnofen.core.utils. The other three inputs are insurance quote request
   * models.
   */
  private final Provider<Languages> languagesProvider;

  private final Provider<InsCoverageDetail> insCoverageDetailProvider;

  private final Provider<InsuranceCustomer> insuranceCustomerProvider;

  /**
   * Parameters are stored unchanged; since all four provider types differ, a misordered call fails
   * to compile rather than silently mixing inputs.
   */
  public RequestObjectProvider_ProvidesPlanForQuoteRQFactory(RequestObjectProvider module,
      Provider<CoveredTraveler> coveredTravelerProvider, Provider<Languages> languagesProvider,
      Provider<InsCoverageDetail> insCoverageDetailProvider,
      Provider<InsuranceCustomer> insuranceCustomerProvider) {
    this.module = module;
    this.coveredTravelerProvider = coveredTravelerProvider;
    this.languagesProvider = languagesProvider;
    this.insCoverageDetailProvider = insCoverageDetailProvider;
    this.insuranceCustomerProvider = insuranceCustomerProvider;
  }

  @Override
  public PlanForQuoteRQ get() {
    // The covered traveler is read first and the insurance customer last, by left-to-right
    // evaluation, and the module's result is passed through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPlanForQuoteRQ(coveredTravelerProvider.get(), languagesProvider.get(), insCoverageDetailProvider.get(), insuranceCustomerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanForQuoteRQ> create(RequestObjectProvider module,
      Provider<CoveredTraveler> coveredTravelerProvider, Provider<Languages> languagesProvider,
      Provider<InsCoverageDetail> insCoverageDetailProvider,
      Provider<InsuranceCustomer> insuranceCustomerProvider) {
    return new RequestObjectProvider_ProvidesPlanForQuoteRQFactory(module, coveredTravelerProvider, languagesProvider, insCoverageDetailProvider, insuranceCustomerProvider);
  }

}
