package journeywidget;

/**
 * The journey widget's dependency graph, as JourneyWidgetComponent.Builder builds it for the app.
 */
public interface JourneyWidgetInjector {
}
