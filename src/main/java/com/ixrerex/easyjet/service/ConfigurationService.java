/*
 * Fetches the app configuration through RestManager, passing a handler that wraps
 * ConfigSaveCallback. It stores the configuration text in the localized_configuration preferences
 * under appConfig. Lookups parse that text as a JSON array and take the first object holding
 * clients.localizedconfigurables. They then pick the requested language's entry, or en if it is
 * absent, and read the key from it.
 */
package com.ixrerex.easyjet.service;

import android.content.Context;
import android.content.SharedPreferences;

import appconfig.AppConfig;

import com.ixrerex.droid.easyjet.network.RestManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationService {

	public static void getConfigurationAndCache(Context context) {
		ConfigSaveCallback configSaveCallback = new ConfigSaveCallback();
		fetchAndCache(context, configSaveCallback);
	}

	private static void fetchAndCache(Context context, ConfigCallback callback) {
		RestManager restManager = new RestManager(context);
		restManager.getAppConfig(new AppConfigResponseHandler(callback, context));
	}

	/**
	 * commit writes synchronously. The stored text is later parsed as a JSON array, so
	 * config.toString must produce that shape.
	 */
	static void saveConfig(Context context, AppConfig config) {
		SharedPreferences.Editor prefs = context.getSharedPreferences("localized_configuration",
				Context.MODE_PRIVATE).edit();
		prefs.putString("appConfig", config.toString());
		prefs.commit();
	}

	/**
	 * Returns null when nothing is cached, and "" when the language block or key is missing. For
	 * language fr with no fr entry, the en block is searched for the key instead.
	 */
	public static String getLocalizedApplicationValueByKey(Context context, String key, String language) {
		String applicationConfig = readCachedConfig(context);
		String value = null;

		if (applicationConfig!=null && !applicationConfig.equals("")) {
			List<JSONObject> applicationConfigArray = parseConfigArray(applicationConfig);
			String localizedConfigurables = findValueByKey("clients.localizedconfigurables",
					applicationConfigArray);
			String localizedValues = getValueForLanguage(language, localizedConfigurables);
			if (localizedValues == null) {
				localizedValues = getValueForLanguage("en", localizedConfigurables);
			}

			value = getValueForLanguage(key, localizedValues);
			if (value == null) {
				value = "";
			}
		}
		return value;
	}

	private static String readCachedConfig(Context context) {
		SharedPreferences configuration = context.getSharedPreferences("localized_configuration",
				Context.MODE_PRIVATE);
		return configuration.getString("appConfig", "");
	}

	/**
	 * Also used at the key step, so the first parameter is any JSON key. Null input, a missing key
	 * or malformed JSON all give null.
	 */
	private static String getValueForLanguage(String language, String value) {
		String content = null;
		if(value != null){
			try {
				JSONObject JSONObjects = new JSONObject(value);

				if (JSONObjects.has(language)) {
					content = JSONObjects.getString(language);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return content;
	}

	/**
	 * The first object holding the key wins; toString turns a nested object back into JSON text
	 * for the next parse.
	 */
	private static String findValueByKey(String key, List<JSONObject> applicationConfigArray) {
		String value = null;
		if (applicationConfigArray != null) {
			for (JSONObject obj : applicationConfigArray) {
				if (obj.has(key)) {
					try {
						value = obj.get(key).toString();
					} catch (JSONException ignored) {
					}
					break;
				}
			}
		}

		return value;
	}

	/**
	 * On a parse error, the objects collected so far are returned, possibly none.
	 */
	private static List<JSONObject> parseConfigArray(String jsonToParse) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray ary;
		try {
			ary = new JSONArray(jsonToParse);
			for (int i = 0; i < ary.length(); i++) {
				list.add(ary.getJSONObject(i));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

}
