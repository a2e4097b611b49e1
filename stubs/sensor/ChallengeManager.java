// Stand-in for the bot-detection SDK's sensor-data manager (the app's ClientAppInterceptor sends its
// sensor data as X-acf-sensor-data on booking and profile requests); the SDK is served by no
// registry and collects nothing here: the data is empty.
package sensor;

public final class ChallengeManager {

    private ChallengeManager() {
    }

    public static String getSensorData() {
        return "";
    }
}
