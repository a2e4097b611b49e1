package journeyservice;

/**
 * Where the journey widget finds its journey service: the tenant id and the service's endpoint.
 */
public final class JourneyServiceConfig {
  private final String tenantId;
  private final String endpoint;

  public JourneyServiceConfig(String tenantId, String endpoint) {
    this.tenantId = tenantId;
    this.endpoint = endpoint;
  }

  public String getTenantId() {
    return tenantId;
  }

  public String getEndpoint() {
    return endpoint;
  }
}
