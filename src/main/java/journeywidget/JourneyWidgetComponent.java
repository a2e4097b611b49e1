package journeywidget;

import android.content.Context;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import journeyservice.JourneyServiceConfig;

import okhttp3.OkHttpClient;

/**
 * The journey widget's graph: what its Builder was given (context, service config, identity
 * client, HTTP client and language).
 */
public final class JourneyWidgetComponent implements JourneyWidgetInjector {
  private final Context context;
  private final JourneyServiceConfig serviceConfig;
  private final IdentityAuthClient identityAuthClient;
  private final OkHttpClient okHttpClient;
  private final String language;

  private JourneyWidgetComponent(Builder builder) {
    this.context = builder.context;
    this.serviceConfig = builder.serviceConfig;
    this.identityAuthClient = builder.identityAuthClient;
    this.okHttpClient = builder.okHttpClient;
    this.language = builder.language;
  }

  public static final class Builder {
    private Context context;
    private JourneyServiceConfig serviceConfig;
    private IdentityAuthClient identityAuthClient;
    private OkHttpClient okHttpClient;
    private String language;

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder serviceConfig(JourneyServiceConfig serviceConfig) {
      this.serviceConfig = serviceConfig;
      return this;
    }

    public Builder identityAuthClient(IdentityAuthClient identityAuthClient) {
      this.identityAuthClient = identityAuthClient;
      return this;
    }

    public Builder okHttpClient(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public JourneyWidgetInjector build() {
      return new JourneyWidgetComponent(this);
    }
  }
}
