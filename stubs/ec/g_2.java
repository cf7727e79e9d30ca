// Stand-in for Google Play Billing's SubscriptionUpdateParams.Builder (R8 name ec.g_2): a replacement mode, b old purchase token.
package ec;

public final class g_2 {
  public int a;
  public String b;

  /**
   * Play Billing's builder has no such toString and prints as a plain Object.
   */
  @Override
  public String toString() {
    return "SubscriptionUpdateParams(mode=" + a + ", token=" + b + ")";
  }
}
