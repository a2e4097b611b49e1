package garnofen.core.base;

import if_.b;

import re.d;
import re.g;
import re.j;

/**
 * Subclasses provide only the stream; execute adds both schedulers and the subscriber.
 */
public abstract class BaseInteractor<ApiResultType,ApiParameterType,Service>
{

  protected final g jobScheduler;
  private final g uiScheduler;
  private final b subscription = new b();


  public BaseInteractor(g jobScheduler, g uiScheduler) {
    this.jobScheduler = jobScheduler;
    this.uiScheduler = uiScheduler;
  }


  /**
   * Builds the stream for one call; execute chains both schedulers and the subscriber onto
   * whatever is returned here.
   */
  protected abstract d<ApiResultType> buildObservable(ApiParameterType parameters,
                                                          Service service);


  public void execute(ApiParameterType parameters, j<ApiResultType> subscriber, Service service)
  {
    subscription.a(
        buildObservable(parameters, service)
            .u(jobScheduler)
            .m(uiScheduler)
            .q(subscriber)
    );
  }

  public void unsubscribe() {
    subscription.c();
  }

}
