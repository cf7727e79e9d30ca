// Stand-in for Google Play Billing's BillingFlowParams (R8 name ec.h_2): the products to buy and the subscription update.
package ec;

import java.util.List;

public final class h_2 {
  public final List<e_2> productDetailsParamsList;
  public final f_2 subscriptionUpdateParams;

  public h_2(List<e_2> productDetailsParamsList, f_2 subscriptionUpdateParams) {
    this.productDetailsParamsList = productDetailsParamsList;
    this.subscriptionUpdateParams = subscriptionUpdateParams;
  }

  @Override
  public String toString() {
    StringBuilder ids = new StringBuilder();
    for (e_2 params : productDetailsParamsList) {
      ids.append(params.a.getProductId()).append(' ');
    }
    return "BillingFlowParams(" + ids.toString().trim() + ")";
  }
}
