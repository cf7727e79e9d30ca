/*
 * Holds two event channels, results and pending requests, built with identical settings so each is
 * buffered independently of the other.
 */
package app.billing.products;

import org.jetbrains.annotations.NotNull;

import tk.s0_2;
import tk.t0_2;

public final class BillingEventChannels {
  @NotNull
  public final s0_2 resultEvents;
  @NotNull
  public final s0_2 pendingRequests;

  public BillingEventChannels() {
    super();
    this.resultEvents = t0_2.b(0, 1, sk.a_2.DROP_LATEST, 1);
    this.pendingRequests = t0_2.b(0, 1, sk.a_2.DROP_LATEST, 1);
  }
}
