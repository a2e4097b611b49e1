/*
 * Saves tags through TaggingInteractor and mirrors each saved tag as a data_tag report, but only
 * when the environment is exactly PRODUCTION. addTag saves a tag under a step, "0" by default. The
 * save callback counts successful saves. Once the count reaches BATCH_SIZE, a bulk request and a
 * batch report are sent and the count restarts. sendTagsBulk sends on demand.
 */
package garnofen.core.utils.tagging;

import android.util.Log;

import androidx.annotation.NonNull;

import garnofen.core.utils.Reporting;

import rx.Subscriber;

import javax.inject.Inject;
import javax.inject.Named;

public class Tagging {

    static final String TAG = "Tagging";
    private final boolean isProduction;
    private static final int BATCH_SIZE = 10;
    /**
     * Counts tags whose save reached onNext; failed saves are not counted.
     */
    private int tagCount;
    private final TaggingInteractor interactor;
    private final Reporting reporting;

    public void sendTagsBulk() {
        if (isProduction) {
            Log.v(TAG, "Preparing bulk tag request");
            interactor.sendBulkRequest();
        }
    }

    public void addTag(String tag, String value) {
        addTag("0", tag, value);
    }

    public void addTag(final String step, final String tag, final String value) {
        if (!isProduction) {
            return;
        }
        // The batch check below runs right after this call returns, so it sees only the onNext
        // increments that have happened by then.
        interactor.saveTagInDb(step, tag, value, new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "error on attempt to save tag in db: " + e.getMessage(), e);
            }

            @Override
            public void onNext(Object columnId) {
                Log.v(TAG, "Tagging saved in db - " + step + " " + tag + " " + value);
                reporting.sendReport(Reporting.LEVEL_INFO, Reporting.TYPE_DATA_TAG, tag, step + " " + value);
                tagCount++;
            }
        });

        // Send Bulk request on tag 10
        if (tagCount >= BATCH_SIZE) {
            // A bulk send plus one batch report happen when the count reaches BATCH_SIZE; the count
            // then restarts at zero.
            interactor.sendBulkRequest();
            reporting.sendReport(Reporting.LEVEL_INFO, Reporting.TYPE_DATA_BATCH, "Batch of 10", "");
            tagCount = 0;
        }

    }

    @Inject
    public Tagging(@NonNull Reporting reporting,
                   @NonNull TaggingInteractor taggingInteractor,
                   @Named("Environment") String implementationEnvironment) {
        this.reporting = reporting;
        this.interactor = taggingInteractor;
        // Exact, case-sensitive match; any other value turns addTag and sendTagsBulk into no-ops.
        this.isProduction = "PRODUCTION".equals(implementationEnvironment);
    }

    public void tagScreen(String screenName, String action) {
        // Same as the two-argument addTag, with the screen name as the tag and the action as the
        // value.
        addTag("0", screenName, action);
    }
}
