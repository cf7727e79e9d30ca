/*
 * Immutable record that ties a numeric id to a transport context and an event. Equality and
 * hashing both cover all three parts, so two records match only if the id, context and event all
 * match.
 */
package eventstore;

import transport.EventData;
import transport.TransportContext;

public final class PersistedEvent {

  public final long id;
  public final TransportContext transportContext;
  public final EventData event;

  public PersistedEvent(long id, TransportContext transportContext, EventData event) {
    this.id = id;
    this.transportContext = transportContext;
    this.event = event;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEvent) {
      PersistedEvent that = (PersistedEvent) o;
      // Both transportContext and event are dereferenced directly, so a null in either throws
      // NullPointerException here and also in hashCode.
      return id == that.id
          && transportContext.equals(that.transportContext)
          && event.equals(that.event);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // The high and low 32-bit halves of id are XORed together before mixing, the same long fold
    // used in EventStoreConfig.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= transportContext.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
