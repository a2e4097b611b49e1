package garnofen.core.utils;

import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import garnofen.core.R;
import garnofen.core.data.pojo.Partner;
import garnofen.core.utils.extensions.ContextExtensionsKt;
import garnofen.core.utils.extensions.StringExtensionsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/** To add Translations to your views. */
public class Languages {

  private static final String TAG = "Languages";
  private final Context appContext;
  private final ArrayList<String> logExclude;
  private Map<String, String> translations;
  /**
   * Maps each R.string resource id to its field name, and that name is the key looked up in
   * translations.
   */
  private SparseArray<String> resourceLookup;

  /**
   * Get static translation.
   *
   * @param context of the application
   * @param stringRes resource id of the text
   * @return translated text
   */
  public static String get(Context context, @StringRes int stringRes) {
    return context.getString(stringRes);
  }

  /**
   * Returns the key itself when no translation exists or its value is null. Callers treat a result
   * equal to the key as missing, so a translation identical to its key falls back to the resource
   * text. HTML in a translation is reduced to plain text.
   */
  private String get(String key) {
    if (translations != null && translations.containsKey(key)) {
      String trans = translations.get(key);
      return trans != null ? HtmlCompat.fromHtml(trans, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : key;
    }
    // Keys in this list are looked up without logging an error when they are missing.
    if (!logExclude.contains(key)) {
      Log.e(TAG, "Missing translation " + key);
    }
    return key;
  }

  /**
   * Fetches the translation from Map if exists, if not then from the string resource
   *
   * @param resourceId string resource id
   * @return localised string
   */
  public String get(@StringRes int resourceId) {
    String key = resourceLookup.get(resourceId);
    if (key != null) {
      String trans = get(key);
      return !trans.equals(key) ? trans : appContext.getString(resourceId);
    } else {
      return appContext.getString(resourceId);
    }
  }

  /**
   * This returns a translated String with ${x} replaced with String value.
   *
   * @param key for the Translation Property
   * @param value is replacement value
   * @return localised string with insert
   */
  public String get(@StringRes int key, String value) {
    // String.replace is literal, so "${x}" is matched as text, not as a pattern. A null value
    // throws.
    return get(key).replace("${x}", value);
  }

  /**
   * This returns a translated String with ${x} and ${y} replaced with respective formatted String
   * value.
   *
   * @param key for the Translation Property
   * @param value1 is replacement value
   * @param value2 is replacement value.
   * @return localized string with insert values.
   */
  public String get(@StringRes int key, String value1, String value2) {
    return get(key).replace("${x}", value1).replace("${y}", value2);
  }

  /**
   * Constructor for Languages.
   *
   * @param context the application context.
   * @param ctSettings for the settings values from shared preferences.
   */
  @Inject
  public Languages(Context context, CTSettings ctSettings) {
    appContext = context;
    logExclude = new ArrayList<>(50);
    setupExcludes();
    loadResources();
    // A null tag is passed when no partner is found.
    translations = ctSettings.loadLanguageMap(getPartnerTag(ctSettings));
  }

  private Spanned getByActivity(@StringRes int resourceId, String x) {
    String result = appContext.getString(resourceId);
    return HtmlCompat.fromHtml(result.replace("${x}", x), HtmlCompat.FROM_HTML_MODE_LEGACY);
  }

  /**
   * Returns 0 when the name is null or resources are unavailable. 0 is also what getIdentifier
   * gives for an unknown name, so callers test for 0.
   */
  public static int getColorId(Context context, String color) {
    if (color == null) {
      return 0;
    }
    if (context != null && context.getResources() != null) {
      return context.getResources().getIdentifier(color, "color", context.getPackageName());
    } else {
      return 0;
    }
  }

  public static int getDrawableId(Context context, String drawable) {
    if (drawable == null) {
      return 0;
    }
    if (context != null && context.getResources() != null) {
      return context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
    } else {
      return 0;
    }
  }

  /**
   * Looks up a string resource by its name, without the dynamic translations;
   * note this resolves the identifier by name at runtime.
   */
  public static String getNoTrans(Context context, String val) {
    // Because the id is resolved by name, a renamed or missing resource only shows up at runtime,
    // as an empty string and a warning.
    int resourceId = context.getResources().getIdentifier(val, "string", context.getPackageName());
    if (resourceId == 0) {
      Log.w(TAG, "No resource found for " + val);
      return "";
    }
    return context.getString(resourceId);
  }

  private String getPartnerTag(CTSettings ctSettings) {
    Partner partner = ctSettings.findPartner();
    return partner != null ? partner.getTag() : null;
  }

  private void loadResources() {
    // Reads every static int field of R.string by reflection. Fields that cannot be read are
    // logged and skipped. The 700 is only an initial capacity.
    Field[] fields = R.string.class.getDeclaredFields();
    resourceLookup = new SparseArray<>(700);

    for (Field field : fields) {
      try {
        int keyy = field.getInt(null);
        resourceLookup.put(keyy, field.getName());
      } catch (IllegalArgumentException | IllegalAccessException e) {
        Log.d(TAG, "Silently accept:" + e);
      }
    }
  }

  private String retrieveOrNull(String key) {
    if (translations != null && translations.containsKey(key)) {
      String trans = translations.get(key);
      if (trans != null) {
        // Unlike get(String), this passes the text through escapeHtmlTags before parsing and trims
        // surrounding whitespace. A missing or null value gives null, not the key.
        String transEdit = StringExtensionsKt.escapeHtmlTags(trans);
        Spanned sps = HtmlCompat.fromHtml(transEdit, HtmlCompat.FROM_HTML_MODE_LEGACY);
        return sps.toString().trim();
      }
    }
    return null;
  }

  private void setupExcludes() {
    logExclude.add("api_url_production");
    logExclude.add("api_target_production");
    logExclude.add("pos_type");
    logExclude.add("pos_type");
    logExclude.add("pos_idcontext");
    logExclude.add("engine_name");
    logExclude.add("engine_label");
    logExclude.add("engine_lang");
    logExclude.add("engine_svn");
    logExclude.add("api_url_test");
    logExclude.add("api_target_test");
    logExclude.add("engine_svn");
    logExclude.add("api_version");
    logExclude.add("datetime_RYR");
    logExclude.add("datetime_OTA");
    logExclude.add("payment_url_production_rental");
    logExclude.add("payment_target_production");
    logExclude.add("google_api_url");
    logExclude.add("pos_isocountry");
    logExclude.add("api_lang");
    logExclude.add("cache_settings_country");
    logExclude.add("cache_settings_currency");
    logExclude.add("cache_settings_language");
    logExclude.add("payment_url_test_rental");
    logExclude.add("payment_target_test");
    logExclude.add("pos_isocurrency");
    logExclude.add("lang_url_test");
    logExclude.add("lang_url_production");
    logExclude.add("pos_ersp_userid");
    logExclude.add("terms_and_conditions_url");
  }

  public String getCarBlockTotalPriceString(String value) {
    return get(R.string.Carblock_Total).replace("${x}", value);
  }

  public String getShowCarsString(String value) {
    return get(R.string.filter_showxcars).replace("${x}", value);
  }

  public CharSequence getDistanceLocationValueString(String x, String y, String z) {
    return get(R.string.Distance_Tooltip).replace("${x}", x).replace("${y}", y).replace("${z}", z);
  }

  /**
   * Returns the stylised String with ${x} replaced, using the translation looked up by the
   * resource's internal name and falling back to the string resource.
   *
   * @param resourceId String resource xml
   * @param x data to be replaced
   * @return a Spannable text.
   */
  public Spanned getStyled(@StringRes int resourceId, String x) {
    String key = resourceLookup.get(resourceId);
    if (key != null) {
      String result = get(key);
      // The placeholder is replaced before HTML parsing, so markup inside x is interpreted too.
      return !result.equals(key)
          ? HtmlCompat.fromHtml(result.replace("${x}", x), HtmlCompat.FROM_HTML_MODE_LEGACY)
          : getByActivity(resourceId, x);
    } else {
      return getByActivity(resourceId, x);
    }
  }

  /**
   * Gets Dynamic or resource Locally based String, (Will revert to local Resource based Language).
   *
   * @param context application context
   * @param name String name within resources
   * @return Localised String
   */
  public String getDynamicOrLocalString(Context context, String name) {
    int resourceId = ContextExtensionsKt.getResourceId(context, name);
    if (resourceId == 0) {
      Log.w(TAG, "No resource found for " + name);
      return "";
    }
    // The local string is read first, so a name that resolves to an id still yields packaged text
    // when no dynamic value exists. An unknown name gives "".
    String local = context.getString(resourceId);
    String dyn = getDynamicStringOrNull(context, name);
    return dyn != null ? dyn : local;
  }

  /** Gets Dynamic String value only if possible, if not will return null. */
  public String getDynamicStringOrNull(Context context, String name) {
    int resourceId = ContextExtensionsKt.getResourceId(context, name);
    if (resourceId == 0) {
      Log.w(TAG, "No resource found for " + name);
      return null;
    }

    String key = resourceLookup.get(resourceId);
    if (key != null) {
      return retrieveOrNull(key);
    }
    return null;
  }

  /**
   * Replaces the whole map at once. Passing null makes every lookup fall back to the string
   * resources.
   */
  public void updateTranslations(Map<String, String> newTranslations) {
    translations = newTranslations;
  }
}
