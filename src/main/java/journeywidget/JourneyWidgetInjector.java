package journeywidget;

import com.evrevex.journeyclient.android.journeytracker.JourneyApi;

/**
 * The journey widget's dependency graph, as JourneyWidgetComponent.Builder builds it for the app.
 */
public interface JourneyWidgetInjector {

  /** The journey service's client, at the service config's endpoint. */
  JourneyApi journeyApi();
}
