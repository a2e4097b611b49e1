/*
 * Connects a Flutter app to the native SDK facade over the "bmp_flutter_sdk" method channel.
 * onMethodCall picks a branch by method name to initialize the facade, read sensor counters or the
 * encoded sensor data, store challenge settings, open the CCADialogActivity, or set the log level.
 * A second channel is handed to a DispatchHolder. Calls that touch activity need
 * onAttachedToActivity to have run first. Initialization and sensor reads take the
 * SdkMonitor.class lock before the CyfSdkFacade.class lock.
 */
package caldatra;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import app.holder.DispatchHolder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import callbacks.MapController;

import com.cyberfend.cyfsecurity.CCADialogActivity;

import java.util.HashMap;
import java.util.Map;

import cyfsdk.CyfSdkFacade;

import cyfcore.ChallengeDialogState;
import cyfcore.ConfigStore;
import cyfcore.DciCollector;
import cyfcore.SdkConfig;
import cyfcore.SdkLogger;
import cyfcore.SdkMonitor;
import cyfcore.SensorCollector;

import uitasks.UiTaskRunnable;

public class CyfPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware {
  /**
   * Set on attach and never cleared, because the detach callbacks are empty. It is null until the
   * first attach, so a configure call made earlier throws NullPointerException.
   */
  public FragmentActivity activity;

  public MethodChannel methodChannel;
  /**
   * Its handler is a DispatchHolder rather than this plugin, so calls on this channel never reach
   * onMethodCall.
   */
  public MethodChannel initChannel;

  /**
   * Each name's position in this array is the integer key that collectTestData uses, so reordering
   * the array renames the reported values.
   */
  public static final String[] sensorFieldNames =
      {
        "touch_totalCount",
        "touch_totalMoveCount",
        "moveLimit",
        "touch_totalUpDownCount",
        "upDownLimit",
        "motion_totalCount",
        "motion_count",
        "motionLimit",
        "ori_totalCount",
        "ori_count",
        "oriLimit",
        "text_totalCount",
        "text_totalChangeCount",
        "keyLimit",
        "pow_status",
        "dci_status",
        "dci_signal"
      };

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    // The Dart side must use the same channel names for its calls to arrive here.
    methodChannel =
            new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "bmp_flutter_sdk");
    initChannel =
            new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "bmp_flutter_sdk_init_success");
    methodChannel.setMethodCallHandler(this);
    initChannel.setMethodCallHandler(new DispatchHolder(19, this));
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    if (call.method.equals("collectTestData")) {
      // Collected values are keyed by their index in sensorFieldNames
      Map<Integer, String> sensorData;
      try {
        // Any exception while reading, such as a null collector or tracker, drops the whole map,
        // and the call then answers null.
        SensorCollector collector = CyfSdkFacade.sensorCollector;
        sensorData = new HashMap<>();
        sensorData.put(0, Long.toString(collector.touchTracker.totalCount));
        sensorData.put(1, Integer.toString(collector.touchTracker.moveCount));
        // The limit entries are fixed numbers sent as text, not values read from the collector.
        sensorData.put(2, Integer.toString(50));
        sensorData.put(3, Integer.toString(collector.touchTracker.upDownCount));
        sensorData.put(4, Integer.toString(50));
        sensorData.put(5, Long.toString(collector.motionTracker.samples.size()));
        sensorData.put(6, Integer.toString(0));
        sensorData.put(7, Integer.toString(128));
        sensorData.put(8, Long.toString(collector.orientationTracker.samples.size()));
        sensorData.put(9, Integer.toString(0));
        sensorData.put(10, Integer.toString(128));
        // Without a text tracker, both text counts are reported as zero.
        if (collector.textTracker != null) {
          sensorData.put(11, Long.toString(collector.textTracker.totalCount));
          sensorData.put(12, Integer.toString(collector.textTracker.changeCount));
        } else {
          sensorData.put(11, Integer.toString(0));
          sensorData.put(12, Integer.toString(0));
        }
        sensorData.put(13, Integer.toString(9));
        sensorData.put(14, ConfigStore.powState.status);
        // Without a dciCollector, keys 15 and 16 are never added, so the map holds only 15
        // entries.
        if (collector.dciCollector != null) {
          sensorData.put(15, collector.dciCollector.config.enabled.booleanValue() ? "Enabled" : "Disabled");
          DciCollector dci = collector.dciCollector;
          // "Dci" is reported only when the config is enabled and its signal is non-null;
          // otherwise the value is an empty string.
          sensorData.put(16, (dci.config.enabled.booleanValue() ? dci.config.signal : null) != null ? "Dci" : "");
        }
      } catch (Exception e) {
        sensorData = null;
      }

      if (sensorData != null) {
          Map<String, String> modifiedSensorData = new HashMap();

        // Keys run contiguously from 0, so looping up to the map size names every entry. With 15
        // entries the names stop at pow_status and both dci names are left out.
        for (int i = 0; i < sensorData.size(); i++) {
          modifiedSensorData.put(sensorFieldNames[i], sensorData.get(i));
        }

        result.success(modifiedSensorData);
        return;
      }

      result.success(null);
    }
    else if (call.method.equals("configure")) {
      CyfSdkFacade.setActivity(activity);
      Object configureValue = call.arguments;
      String configure = null;

      if (configureValue != null) {
        // String.valueOf turns a non-string argument into its text, so a number arrives in its
        // decimal form.
        configure = (String) (String.valueOf(configureValue));
      }

      // A blank or missing argument initializes with an empty string and false; any other argument
      // initializes with its text and true.
      if (configure != null && configure.trim().length() != 0) {
        Application ctx = activity.getApplication();
        // Every initialize call and sensor read in this class takes the locks in this same order,
        // so two calls cannot each hold one lock while waiting for the other.
        synchronized (SdkMonitor.class) {
          synchronized (CyfSdkFacade.class) {
            CyfSdkFacade.initialize(ctx, configure, true);
          }
        }
      } else {
        Application ctx = activity.getApplication();
        synchronized (SdkMonitor.class) {
          synchronized (CyfSdkFacade.class) {
            CyfSdkFacade.initialize(ctx, "", false);
          }
        }
      }
      CyfSdkFacade.configured = true;

      result.success(true);
    }
    else if (call.method.equals("configureWithPOW")) {
      CyfSdkFacade.setActivity(activity);

      Object configureValue = call.arguments;
      String configure = null;

      if (configureValue != null) {
        configure = String.valueOf(configureValue);
      }
      // Unlike configure, there is no blank check here: a missing argument is passed on as null,
      // always together with true.
      Application ctx = activity.getApplication();
      synchronized (SdkMonitor.class) {
        synchronized (CyfSdkFacade.class) {
          CyfSdkFacade.initialize(ctx, configure, true);
        }
      }
      CyfSdkFacade.configured = true;

      result.success(true);
    }
    else if (call.method.equals("initSdkCallback")) {
        return;
    }
    else if (call.method.equals("configureSDK")) {
      CyfSdkFacade.setActivity(activity);
      Object configureValue = call.arguments;
      String configure = null;

      if (configureValue != null) {
        configure = String.valueOf(configureValue);
      }
      Application ctx = activity.getApplication();
      synchronized (SdkMonitor.class) {
        synchronized (CyfSdkFacade.class) {
          // This matches configureWithPOW except that the flag passed is false.
          CyfSdkFacade.initialize(ctx, configure, false);
        }
      }
      CyfSdkFacade.configured = true;

      result.success(true);
    }
    else if (call.method.equals("getSensorData")) {
        String data;
        // The read takes both initialization locks, so it cannot interleave with an initialize
        // call.
        synchronized (SdkMonitor.class) {
            synchronized (CyfSdkFacade.class) {
                data = CyfSdkFacade.sensorCollector.getSensorData();
            }
        }

        result.success(data);
    }
    else if (call.method.equals("configureChallengeAction")) {
      Object configureValue = call.arguments;
      String configure = null;

      if (configureValue != null) {
        configure = String.valueOf(configureValue);
      }

      // A blank or missing argument leaves the stored settings untouched, yet the call still
      // answers true.
      if (configure != null && configure.trim().length() != 0) {
        //Update CCA settings
        Application ctx = activity.getApplication();
        synchronized (SdkMonitor.class) {
          if (configure.length() > 0) {
              ConfigStore config = SdkConfig.settings;
            config.challengeConfig = configure;
            // The device's Settings.Secure android_id is stored together with the challenge
            // settings.
            String id = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
            config.androidId = id;
          }
        }
      }

      result.success(true);
    }
    else if (call.method.equals("showChallengeAction")) {
      //Display CCA dialog
      MapController successHandler = new MapController(23, this, result, false);
      String context = (String) call.argument("context");
      String title = (String) call.argument("title");
      String message = (String) call.argument("message");
      String cancel = (String) call.argument("cancelButtonTitle");

      // A missing or blank context answers "invalid context" without opening anything.
      if (context != null && context.trim().length() != 0){
        Context ctx = activity;
          ChallengeDialogState dialogState = ChallengeDialogState.instance;
        // State 1 means a dialog is already open. The call answers null, and the first dialog
        // keeps its callback.
        if (dialogState.state == 1){
          //We currently do not support multiple CCA dialog
          result.success(null);
          return;
        }
        // The handler is stored before the config check so that the error path below reaches the
        // same handler.
        dialogState.callback = successHandler;
        String clientId = SdkConfig.settings.challengeConfig;
        if (clientId == null || clientId.equals("")){
            // With no challenge config, the message is posted to the UI thread in a UiTaskRunnable
            // on the handler's owner activity, and no dialog starts.
            MapController handler = dialogState.callback;
            ((CyfPlugin) handler.owner).activity.runOnUiThread(new UiTaskRunnable(handler, 11, "CCA is not configured"));
        }
        else{
            dialogState.challengeContext = context;
          //Start CCA dialog activity
          Intent intent = new Intent(ctx, CCADialogActivity.class);

          // Reads one color attribute from the activity's theme. getColor falls back to 0 when the
          // attribute is unset, and the array must not be used after recycle.
          TypedArray arr =
                  ctx.obtainStyledAttributes(
                          new TypedValue().data, new int[] {
                          2130968725
                  });

          int themeColor = arr.getColor(0, 0);
          arr.recycle();

          intent.putExtra("CCA Title", title);
          intent.putExtra("CCA Message", message);
          intent.putExtra("CCA Cancel Button", cancel);
          intent.putExtra("Theme Color", themeColor);
          ctx.startActivity(intent);

          // The state becomes 1 only after startActivity, under the dialogState lock, and it
          // blocks further dialogs until something resets it.
          synchronized (dialogState){
        	  dialogState.state = 1;
          }
        }
      }
      else{
        result.success("invalid context");
      }

      return;
    }
    else if (call.method.equals("setLogLevel")) {
      // parseInt throws NumberFormatException on non-numeric text, and that exception escapes the
      // handler. Levels 4 to 6 and 15 are accepted. Any other value, such as 3, is logged and
      // ignored, and the call still answers true.
      int level = Integer.parseInt(String.valueOf(call.arguments));
      if (level >= 4 && level <= 6 || level == 15) {
        SdkLogger.instance.level = level;
      } else {
        SdkLogger.log("CYFMonitor", "Invalid log level specified in setLogLevel(), ignoring.");
      }
      result.success(true);
    }
    else {
      result.notImplemented();
    }
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    // The cast fails with ClassCastException if the host activity is not a FragmentActivity.
    activity = (FragmentActivity) activityPluginBinding.getActivity();
  }

  /**
   * The config-change and detach callbacks are empty, so activity keeps pointing at the last
   * attached activity.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {

  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {

  }

  @Override
  public void onDetachedFromActivity() {

  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Clearing both handlers stops further calls from Dart reaching this plugin.
    methodChannel.setMethodCallHandler(null);
    initChannel.setMethodCallHandler(null);
  }
}
