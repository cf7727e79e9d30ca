// Stand-in for Google Play Billing's builders under an R8-merged name: kind 20 is BillingFlowParams.Builder (b the product params list, c the subscription update), kind 21 is ProductDetailsParams.Builder (b the details, c the offer token).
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

  /** Builds the BillingFlowParams: the list must be non-empty, without nulls, of one product type. */
  @SuppressWarnings("unchecked")
  public ec.h_2 g() {
    List<ec.e_2> list = (List<ec.e_2>) b;
    if (list == null || list.isEmpty()) {
      throw new IllegalArgumentException("Details of the products must be provided.");
    }
    if (list.contains(null)) {
      throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
    }
    String type = list.get(0).a.getProductType();
    for (ec.e_2 params : list) {
      if (!params.a.getProductType().equals(type)) {
        throw new IllegalArgumentException("All products should have same ProductType.");
      }
    }
    return new ec.h_2(new ArrayList<>(list), (ec.f_2) c);
  }
}
