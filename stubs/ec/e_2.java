// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (R8 name ec.e_2), built from its builder (app.billing.e0_2 kind 21).
package ec;

public final class e_2 {
  public final m_2 a;
  public final String b;

  public e_2(app.billing.e0_2 builder) {
    this.a = (m_2) builder.b;
    this.b = (String) builder.c;
  }
}
