/*
 * Runs an observable that a subclass builds from parameters and a service. It subscribes on the
 * job scheduler and delivers results on the UI scheduler. Every subscription made by execute goes
 * into one shared composite, so a single unsubscribe call cancels all of them.
 */
package garnofen.core.base;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseInteractor<ApiResultType,ApiParameterType,Service>
{

  protected final Scheduler jobScheduler;
  private final Scheduler uiScheduler;
  private final CompositeSubscription subscription = new CompositeSubscription();


  public BaseInteractor(Scheduler jobScheduler, Scheduler uiScheduler) {
    this.jobScheduler = jobScheduler;
    this.uiScheduler = uiScheduler;
  }


  protected abstract Observable<ApiResultType> buildObservable(ApiParameterType parameters,
                                                          Service service);


  public void execute(ApiParameterType parameters, Subscriber<ApiResultType> subscriber, Service service)
  {
    subscription.add(
        buildObservable(parameters, service)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
            .subscribe(subscriber)
    );
  }

  public void unsubscribe() {
    // clear unsubscribes everything held but leaves the composite usable, so execute still works
    // after this call.
    subscription.clear();
  }

}
