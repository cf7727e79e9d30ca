// Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8 name ec.f_2): b replacement mode, c whether the old purchase may be empty, d the old purchase token.
package ec;

public final class f_2 {
  public int b;
  public boolean c;
  public String d;
}
