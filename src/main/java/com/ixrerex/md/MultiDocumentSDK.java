package com.ixrerex.md;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ixrerex.MobileSDK;
import com.ixrerex.commons.camera.CameraManager.PreviewProperties;
import com.ixrerex.commons.utils.IxrerexBroadcastManager;
import com.ixrerex.core.enums.IxrerexCameraPosition;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.MissingPermissionException;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.core.util.IxrerexUrlValidator;
import com.ixrerex.md.models.MdScanPartModel;
import com.ixrerex.md.models.MdSettingsModel;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.models.CredentialsModel;

/**
 * Singleton entry point. It collects merchant settings, validates them, persists them as
 * MdSettingsModel and launches MultiDocumentActivity.
 */
public class MultiDocumentSDK extends MobileSDK {

    /**
     * The extra returned for an error code
     */
    public static final String EXTRA_ERROR_CODE = "com.ixrerex.md.MultiDocumentSDK.EXTRA_ERROR_CODE";

    /**
     * The extra returned for a detailed error code
     */
    public static final String EXTRA_DETAILED_ERROR_CODE = "com.ixrerex.md.MultiDocumentSDK.EXTRA_DETAILED_ERROR_CODE";

    /**
     * The extra returned for an error message
     */
    public static final String EXTRA_ERROR_MESSAGE = "com.ixrerex.md.MultiDocumentSDK.EXTRA_ERROR_MESSAGE";

    /**
     * The extra returned for the scan reference
     */
    public static final String EXTRA_SCAN_REFERENCE = "com.ixrerex.md.MultiDocumentSDK.EXTRA_SCAN_REFERENCE";

    private Activity rootActivity;

    private CredentialsModel credentials;
    private MdSettingsModel settingsModel;

    private static MultiDocumentSDK instance;
    /**
     * start() uses this code, so callers match onActivityResult against it. Changing it changes
     * the code the result arrives with.
     */
    public static int REQUEST_CODE = 300;

    // merchant settings data
    private String merchantReportingCriteria = "";
    private String customerId = "";
    private String country = "";
    private String type = "";
    private String merchantScanReference = "";
    private String additionalInformation = "";
    private String customDocumentCode = "";
    private String callbackUrl = "";
    private String documentName = "";
    private boolean cameraFacingFront = false;
    private boolean showHelpBeforeScan = true;
    
    private MultiDocumentSDK(Activity rootActivity, String token, String secret,
            IxrerexDataCenter dataCenter) throws PlatformNotSupportedException {
        super();
        // A null activity throws before the platform check or any deletion.
        if (rootActivity == null) {
            throw new NullPointerException("rootActivity is null");
        }
        checkSDKRequirements(false);

        // Settings and scan parts left by an earlier run are removed.
        DataAccess.delete(rootActivity, MdSettingsModel.class);
        DataAccess.delete(rootActivity, MdScanPartModel.class);

        this.rootActivity = rootActivity;
        this.credentials = new CredentialsModel();
        this.credentials.setApiToken(token);
        this.credentials.setApiSecret(secret);
        this.credentials.setDataCenter(dataCenter);
    }

    /**
     * Returns the instance of the {@link MultiDocumentSDK}, creating it if needed
     *
     * @param rootActivity
     *         An activity reference
     * @param token
     *         API token to use
     * @param secret
     *         API secret to use
     * @param dataCenter
     *         see {@link IxrerexDataCenter} for more information
     * @return an instance of the {@link MultiDocumentSDK}
     * @throws PlatformNotSupportedException
     *         if the platform is not supported
     */
    public static synchronized MultiDocumentSDK create(Activity rootActivity, String token,
            String secret, IxrerexDataCenter dataCenter) throws PlatformNotSupportedException {
        // An existing instance is returned as is, and the new token, secret and data center are
        // ignored until destroy() clears it.
        if (MultiDocumentSDK.instance == null)
            MultiDocumentSDK.instance = new MultiDocumentSDK(rootActivity, token, secret, dataCenter);

        return MultiDocumentSDK.instance;
    }

    private synchronized static void clearInstance() {
        instance = null;
    }

    public static boolean isSupportedPlatform() {
        return MobileSDK.isSupportedPlatform(false);
    }

    @Override
    public synchronized void destroy() {
        // Stored data is removed and the singleton cleared, so the next create() builds a fresh
        // instance.
        DataAccess.delete(rootActivity, MdScanPartModel.class);
        DataAccess.delete(rootActivity, MdSettingsModel.class);
        DataAccess.delete(rootActivity, PreviewProperties.class);
        IxrerexBroadcastManager.destroy();
        clearInstance();
        super.destroy();
    }

    /**
     * @param customerId
     *         A customer identifier of at most 100 characters.
     */
    public void setCustomerId(String customerId) {
        // Accepts 1 to 100 characters. Null or empty throws.
        if (customerId == null || customerId.length() == 0 || customerId.length() > 100)
            throw new IllegalArgumentException("CustomerId invalid");
        this.customerId = customerId;
    }

    /**
     * @param country
     *         A country code of at most 3 characters.
     */
    public void setCountry(String country) {
        // Accepts 1 to 3 characters. Null or empty throws.
        if (country == null || country.length() == 0 || country.length() > 3)
            throw new IllegalArgumentException("Country invalid");
        this.country = country;
    }

    /**
     * @param type
     *         The document type, at most 100 characters.
     */
    public void setType(String type) {
        if (type == null || type.length() == 0 || type.length() > 100)
            throw new IllegalArgumentException("Type invalid");
        this.type = type;
    }

    /**
     * @param merchantScanReference
     *         A merchant scan reference of at most 100 characters.
     */
    public void setMerchantScanReference(String merchantScanReference) {
        if (merchantScanReference == null || merchantScanReference.length() == 0
                || merchantScanReference.length() > 100)
            throw new IllegalArgumentException("MerchantScanReference invalid");
        this.merchantScanReference = merchantScanReference;
    }

    /**
     * @param merchantReportingCriteria
     *         An optional criterion. Will be truncated to the first 255 characters.
     */
    public void setMerchantReportingCriteria(String merchantReportingCriteria) {
        // Optional, unlike the required fields. Null becomes "" and longer input is silently cut,
        // so 300 characters keep the first 255.
        if (merchantReportingCriteria == null) {
            merchantReportingCriteria = "";
        } else if (merchantReportingCriteria.length() > 255) {
            merchantReportingCriteria = merchantReportingCriteria.substring(0, 255);
        }
        this.merchantReportingCriteria = merchantReportingCriteria;
    }

    /**
     * By default the camera position is {@link IxrerexCameraPosition#BACK}.
     *
     * @param cameraPosition
     *         the camera to use
     */
    public void setCameraPosition(IxrerexCameraPosition cameraPosition) {
        // Any value other than FRONT, null included, selects the back camera.
        cameraFacingFront = cameraPosition == IxrerexCameraPosition.FRONT;
    }

    /**
     * Whether help is shown before the scan. Enabled by default.
     *
     * @param show
     *         true to show help before the scan
     */
    public void setShowHelpBeforeScan(boolean show) {
        showHelpBeforeScan = show;
    }

    /**
     * The required fields default to "". A setter that was never called surfaces here as
     * IllegalArgumentException from getIntent() or start(). customDocumentCode is never null
     * because its setter maps null to "".
     */
    private void applySettings() {
        if (country == null || country.length() == 0 || country.length() > 100)
            throw new IllegalArgumentException("Country invalid");

        if (type == null || type.length() == 0 || type.length() > 100)
            throw new IllegalArgumentException("Type invalid");

        if (customerId == null || customerId.length() == 0 || customerId.length() > 100)
            throw new IllegalArgumentException("CustomerID invalid");

        if (merchantScanReference == null || merchantScanReference.length() == 0
                || merchantScanReference.length() > 100)
            throw new IllegalArgumentException("MerchantScanReference invalid");

        if (customDocumentCode.length() > 100)
            throw new IllegalArgumentException("CustomDocumentCode invalid");

        settingsModel = new MdSettingsModel();
        settingsModel.setContext(rootActivity);
        // Earlier settings, scan parts and preview properties are cleared before getIntent()
        // stores the new model.
        DataAccess.delete(rootActivity, MdSettingsModel.class);
        DataAccess.delete(rootActivity, MdScanPartModel.class);
        DataAccess.delete(rootActivity, PreviewProperties.class);

        settingsModel.setCountry(country);
        settingsModel.setType(type);
        settingsModel.setMerchantScanReference(merchantScanReference);
        settingsModel.setCustomerId(customerId);
        settingsModel.setCallbackUrl(callbackUrl);
        settingsModel.setAdditionalInformation(additionalInformation);
        settingsModel.setMerchantReportingCriteria(merchantReportingCriteria);
        settingsModel.setCustomDocumentCode(customDocumentCode);
        settingsModel.setDocumentName(documentName);
        settingsModel.setCameraFacingFront(cameraFacingFront);
        settingsModel.setShowHelpBeforeScan(showHelpBeforeScan);
    }

    /**
     * Get an intent to start the {@link MultiDocumentActivity}.
     *
     * @return a new intent
     * @throws MissingPermissionException
     *         if permissions are missing
     */
    public Intent getIntent() throws MissingPermissionException {
        // check permissions first
        if (!hasAllRequiredPermissions(rootActivity))
            throw new MissingPermissionException(
                    getMissingPermissions(rootActivity));
        
        // Runs only after the permission check passes, so nothing is deleted when permissions are
        // missing. Settings are persisted. Only the credentials travel as an intent extra.
        applySettings();
        DataAccess.store(rootActivity, MdSettingsModel.class, settingsModel);

        Intent mdIntent = new Intent(rootActivity, MultiDocumentActivity.class);
        mdIntent.putExtra(MultiDocumentActivity.EXTRA_CREDENTIALS, credentials);
        return mdIntent;
    }

    /**
     * @throws MissingPermissionException
     *         if permissions are missing
     */
    @Override
    public void start() throws MissingPermissionException {
        // Throws the same exceptions as getIntent(). The result reaches rootActivity with
        // REQUEST_CODE.
        rootActivity.startActivityForResult(getIntent(), REQUEST_CODE);
    }

    /**
     * @param additionalInformation
     *         Additional information. Will be truncated to the first 255 characters.
     */
    public void setAdditionalInformation(String additionalInformation) {
        if (additionalInformation == null) {
            additionalInformation = "";
        } else if (additionalInformation.length() > 255) {
            additionalInformation = additionalInformation.substring(0, 255);
        }
        this.additionalInformation = additionalInformation;
    }

    /**
     * @param customDocumentCode
     *         A custom document code. Will be truncated to the first 100 characters.
     */
    public void setCustomDocumentCode(String customDocumentCode) {
        if (customDocumentCode == null) {
            customDocumentCode = "";
        } else if (customDocumentCode.length() > 100) {
            customDocumentCode = customDocumentCode.substring(0, 100);
        }
        this.customDocumentCode = customDocumentCode;
    }

    /**
     * Set a callback url for this scan.
     *
     * @param callbackUrl
     *         must be a valid https url of at most 255 characters
     */
    public void setCallbackUrl(String callbackUrl) {
        // Null is mapped to "" before validation. Only https URLs of at most 255 characters are
        // kept. Anything else only logs a warning and leaves the previous value in place.
        if (callbackUrl == null) {
            callbackUrl = "";
        }
        IxrerexUrlValidator urlValidator = new IxrerexUrlValidator(new String[]{"https"}, false, false,
                false, false);
        if (urlValidator.isValid(callbackUrl) && callbackUrl.length() <= 255)
            this.callbackUrl = callbackUrl;
        else
            android.util.Log.w("NetverifySDK", "The provided callback url is not valid!");
    }

    /**
     * Set a custom name for this document.
     *
     * @param documentName
     *         the document name
     */
    public void setDocumentName(String documentName) {
        // Stored as given, without the length checks the other setters apply.
        this.documentName = documentName;
    }
}
