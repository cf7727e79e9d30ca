// Stand-in for Google Play Billing's builders under an R8-merged name: kind 20 is BillingFlowParams.Builder (b the product params list, c the subscription update; built through the app's BillingHolder.build), kind 21 is ProductDetailsParams.Builder (b the details, c the offer token).
package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
  public final int kind;
  public Object b;
  public Object c;

  public e0_2(int kind, boolean unused) {
    this.kind = kind;
  }

  /** Builds the BillingFlowParams; the app's BillingHolder.build checks the products and the update as Play Billing does. */
  @SuppressWarnings("unchecked")
  public ec.h_2 g() {
    new BillingHolder(20, b, c).build();
    List<ec.e_2> list = (List<ec.e_2>) b;
    return new ec.h_2(new ArrayList<>(list), (ec.f_2) c);
  }
}
