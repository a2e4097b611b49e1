/*
 * Sends analytic reports through ReportsService, but only when the injected environment name is
 * exactly PRODUCTION; otherwise sendReport returns at once. Each report is a flat string map with
 * the implementation ID, a fixed version string, the level, the action type, details, description,
 * client ID and target. The engine load ID is added when known. The map is enqueued
 * asynchronously, and the callbacks only log. The public constants list the allowed levels, types
 * and engine names, and the StringDef annotations let lint restrict string arguments to them.
 */
package garnofen.core.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import garnofen.api.reporting.service.ReportsService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to report analytic information back to Coralogix
 */
@Singleton
public class Reporting {
    public static final String ENGINE_EXTERNAL = "External";
    public static final String ENGINE_RENTAL = "Rental";
    public static final String ENGINE_RENTAL_SHORT = "RentalShort";

    public static final String LEVEL_INFO = "info";
    public static final String LEVEL_ERROR = "error";

    public static final String TYPE_DATA_WRITE = "data_write";
    public static final String TYPE_DATA_READ = "data_read";
    public static final String TYPE_DATA_BATCH = "data_batch";
    public static final String TYPE_DATA_BUILD = "data_build";
    public static final String TYPE_DATA_FETCH = "data_fetch";
    public static final String TYPE_DATA_TAG = "data_tag";
    public static final String TYPE_ENGINE_START = "engine_start";
    public static final String TYPE_ENGINE_FAIL = "engine_fail";

    /**
     * Substituted by getImplementationID when the injected ID is blank.
     */
    private static final String EMPTY_IMPLEMENTATION_ID = "EMPTY_IMPLEMENTATION_ID";

    /**
     * Query map keys; ENGINE_NAME is a key here, paired with a fixed engine label, not one of the
     * ENGINE_ values.
     */
    private static final String APP_KEY = "app";
    private static final String VERSION_KEY = "ver";
    private static final String LEVEL_KEY = "lvl";
    private static final String ENGINE_NAME = "dv";
    private static final String ACTION_KEY = "action";
    private static final String SUB_ACTION_KEY = "subAction";
    private static final String ENGINE_LOAD_ID_KEY = "elID";
    private static final String CLIENT_ID_KEY = "clientID";
    private static final String TARGET_KEY = "target";
    private static final String DESC_KEY = "desc";

    private static final String TAG = "Coralogix";

    private final garnofen.core.data.scope.Engine engine;
    private final String clientId;
    private final String paymentTarget;
    private final String implementationID;
    private final boolean isProduction;
    private final ReportsService reportsService;

    @Inject
    public Reporting(@Named("ClientId") String clientId,
                     @Named("ApiTarget") String apiTarget,
                     @Named("ImplementationID") String implementationID,
                     @Named("Environment") String implementationEnvironment,
                     ReportsService reportsService,
                     garnofen.core.data.scope.Engine engine) {
        this.implementationID = getImplementationID(implementationID);
        this.clientId = clientId;
        this.paymentTarget = apiTarget;
        // Exact, case-sensitive match: production in lower case, or the name with surrounding
        // spaces, leaves reporting off.
        this.isProduction = "PRODUCTION".equals(implementationEnvironment);
        this.reportsService = reportsService;
        this.engine = engine;
    }

    public String getImplementationID(String implementationID) {
        // Blank means empty after trimming, so "   " becomes EMPTY_IMPLEMENTATION_ID. A non-blank
        // ID is returned as given, surrounding spaces included.
        return implementationID.trim().isEmpty() ? EMPTY_IMPLEMENTATION_ID : implementationID;
    }

    public void sendReport(String logLevel, @Type String type, String desc, String details) {
        if (!isProduction) {
            return;
        }
        try {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put(APP_KEY, implementationID);
            queryMap.put(VERSION_KEY, "14.9.0");
            queryMap.put(LEVEL_KEY, logLevel);
            queryMap.put(ENGINE_NAME, "Android Engine");
            queryMap.put(ACTION_KEY, type);
            queryMap.put(SUB_ACTION_KEY, details);
            // The load ID entry is left out, rather than sent as null, when the engine has none.
            if (engine.getEngineLoadID() != null) {
                queryMap.put(ENGINE_LOAD_ID_KEY, engine.getEngineLoadID());
            }
            queryMap.put(CLIENT_ID_KEY, clientId);
            queryMap.put(TARGET_KEY, paymentTarget);
            queryMap.put(DESC_KEY, desc);
            // enqueue returns immediately. Success and failure are only logged, so the caller
            // never learns the outcome and nothing is retried.
            reportsService.sendReport(queryMap).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> apiResponseCall, @NonNull Response<Void> response) {
                    Log.v(TAG, "Reporting success");
                }

                @Override
                public void onFailure(@NonNull Call<Void> apiResponseCall, @NonNull Throwable error) {
                    Log.e(TAG, error.getMessage(), error);
                }
            });

        } catch (Exception ex) {
            // Any exception while building or enqueuing the request is logged here and does not
            // reach the caller.
            Log.e(TAG, ex.getMessage(), ex);
        }

    }

    /**
     * Source-only set of the engine names: the annotation is dropped at compile time and only
     * guides lint checks.
     */
    @StringDef({ENGINE_EXTERNAL, ENGINE_RENTAL, ENGINE_RENTAL_SHORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Engine {
    }

    /**
     * Same mechanism for report types, applied to sendReport's type parameter.
     */
    @StringDef({TYPE_DATA_WRITE, TYPE_DATA_READ, TYPE_DATA_BATCH, TYPE_DATA_BUILD, TYPE_DATA_FETCH, TYPE_DATA_TAG,
            TYPE_ENGINE_START, TYPE_ENGINE_FAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
