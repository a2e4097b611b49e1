/*
 * Builder for TrafficRule whose two adders append one enum value to the sources or services list
 * of the message being built.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrafficRuleBuilder extends
  GeneratedMessageLite.Builder<
      TrafficRule, TrafficRuleBuilder> implements
      MessageLiteOrBuilder {
    // Construct using app.flight.TrafficRule.newBuilder()
    public TrafficRuleBuilder(GeneratedMessageLite<?, ?> defaultInstance) {
      super((TrafficRule) defaultInstance);
    }

    public final void addSource(DataSource source) { 
      // Copy first so the append never changes a message already returned by build().
      copyOnWrite();
      TrafficRule.addSourceTo((TrafficRule) instance, source);
    }
    
    public final void addService(AircraftCategory service) { 
      copyOnWrite();
      TrafficRule.addServiceTo((TrafficRule) instance, service);
    }
}
