// Stand-in for the bot-detection SDK's sensor-data manager (the app's ClientAppInterceptor sends its
// sensor data as X-acf-sensor-data on booking and profile requests); the SDK is served by no
// registry and collects nothing here: the data is empty, and no challenge can be shown (its callback fails).
package sensor;

import android.app.Activity;

public final class ChallengeManager {

    private ChallengeManager() {
    }

    public static String getSensorData() {
        return "";
    }

    public static void showChallenge(Activity activity, String challengeContext, int title, int body, int cta,
            ChallengeCallback callback) {
        callback.onFailure("challenge not available: " + challengeContext);
    }

    public interface ChallengeCallback {
        void onSuccess();

        void onFailure(String error);

        void onCancel();
    }
}
