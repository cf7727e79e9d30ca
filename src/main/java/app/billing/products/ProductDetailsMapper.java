/*
 * Maps every product and its store details to a pair of that product and billing flow parameters,
 * with no filtering and no lookup of existing purchases. Each flow uses the default f_2 settings
 * and a detail parameter list with a single entry.
 */
package app.billing.products;

import app.billing.e0_2;

import by.dramelio.player.iptv.feature.billing.domain.model.Product;

import com.google.android.gms.internal.play_billing.zzaa;

import billing.subscription.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import qj.m_2;
import qj.p_2;

public final class ProductDetailsMapper implements ProductMapper {
  @NotNull
  @Override
  public final Set map(@NotNull Set productsWithDetails) {
    Iterable products = (Iterable) productsWithDetails;
    Collection destination = new ArrayList(m_2.C(products, 10));

    for (kotlin.Pair it : (Iterable<kotlin.Pair>) products) {
      Product product = (Product) it.getFirst();
      ec.m_2 productDetails = (ec.m_2) it.getSecond();

      e0_2 productDetailsParamsBuilder = new e0_2(21, false);
      productDetailsParamsBuilder.b = productDetails;
      // Copies the details' a().a into c only when both are non-null; otherwise c stays unset.
      if (productDetails.a() != null && productDetails.a().a != null) {
        productDetailsParamsBuilder.c = productDetails.a().a;
      }

      zzaa.zzc((ec.m_2) productDetailsParamsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
      // For details with a non-null h, an unset c fails this check, so such a product must carry
      // a() with its a set.
      if (((ec.m_2) productDetailsParamsBuilder.b).h != null) {
        zzaa.zzc((String) productDetailsParamsBuilder.c,
            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
      }
      ec.e_2 detailParams = new ec.e_2(productDetailsParamsBuilder);

      e0_2 billingFlowParamsBuilder = new e0_2(20, false);
      ec.f_2 build = new ec.f_2();
      build.b = 0;
      build.c = true;
      billingFlowParamsBuilder.c = build;
      List list = v_2.n(detailParams);
      billingFlowParamsBuilder.b = new ArrayList(list);
      ec.h_2 billingParams = billingFlowParamsBuilder.g();
      // Unlike ActiveSubscriptionMapper, every input pair adds one output pair here, including
      // products that are not subscriptions.
      destination.add(new kotlin.Pair(product, billingParams));
    }
    return (Set) p_2.l0(destination);
  }
}
