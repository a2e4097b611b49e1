/*
 * The Builder gathers the widget's inputs, and build() copies them into an immutable component
 * behind the JourneyWidgetInjector interface. journeyApi() then builds the Retrofit client once
 * and caches it. It takes the endpoint and tenant id from serviceConfig and the transport from
 * okHttpClient, so two components built from different builders hold separate clients.
 */
package journeywidget;

import android.content.Context;

import com.evrevex.journeyclient.android.journeytracker.JourneyApi;
import com.evrevex.journeyclient.android.network.converters.DateTimeConverter;
import com.evrevex.journeyclient.android.network.converters.InterfaceAdapter;
import com.evrevex.journeyclient.android.network.converters.StatusConverter;
import com.evrevex.journeytracker.configuration.rule.Rule;
import com.evrevex.journeytracker.transport.Status;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import journeyservice.JourneyServiceConfig;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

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
  /**
   * This is null until the first journeyApi() call. It is the only non-final field, and it is read
   * and written only inside that synchronized method.
   */
  private JourneyApi journeyApi;

  /**
   * The constructor is private, so instances come only from Builder.build(). The builder's values
   * are copied here once, so later builder calls don't change a component already built.
   */
  private JourneyWidgetComponent(Builder builder) {
    this.context = builder.context;
    this.serviceConfig = builder.serviceConfig;
    this.identityAuthClient = builder.identityAuthClient;
    this.okHttpClient = builder.okHttpClient;
    this.language = builder.language;
  }

  /**
   * Built on first use, as the platform's clients are: the service's endpoint and tenant on the
   * given HTTP client, the journey client's JSON converters, answers as Singles.
   */
  @Override
  public synchronized JourneyApi journeyApi() {
    // The synchronized modifier and this null check make concurrent first calls build a single
    // client. Every later call returns the cached one.
    if (journeyApi == null) {
      // Registers the journey client's converters for DateTime, Rule and Status before the Gson
      // instance is created.
      GsonBuilder gson = new GsonBuilder()
          .registerTypeAdapter(DateTime.class, new DateTimeConverter())
          .registerTypeAdapter(Rule.class, new InterfaceAdapter<Rule>())
          .registerTypeAdapter(Status.class, new StatusConverter());
      // If serviceConfig was never set, this line throws a NullPointerException on the first
      // journeyApi() call, not when build() runs.
      MttRetrofitFactory factory = new MttRetrofitFactory(serviceConfig.getEndpoint(), okHttpClient,
          ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson.create())), serviceConfig.getTenantId());
      // newBuilder() starts from the factory's Retrofit setup and adds the RxJava2 call adapter,
      // so JourneyApi methods can return the Rx types that HeroWidgetFragment subscribes to.
      journeyApi = factory.getRetrofit().newBuilder()
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build()
          .create(JourneyApi.class);
    }
    return journeyApi;
  }

  /**
   * The setters may be called in any order, and any of them may be skipped. Nothing is checked, so
   * a missing value surfaces only where it is used.
   */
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

    /**
     * Returns the interface type, so callers reach only journeyApi().
     */
    public JourneyWidgetInjector build() {
      return new JourneyWidgetComponent(this);
    }
  }
}
