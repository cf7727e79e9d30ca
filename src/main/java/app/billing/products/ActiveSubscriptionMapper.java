/*
 * Turns pairs of a product and its store details into pairs of that product and billing flow
 * parameters, keeping only subscription products whose details yield an offer. For each one it
 * builds detail parameters around the offer token. It then reads the first active subscription
 * from the shared purchase Cache. When that is a different plan holding a token, the flow
 * parameters also carry that old purchase token.
 */
package app.billing.products;

import app.billing.e0_2;

import android.text.TextUtils;
import android.util.Log;

import app.billing.cache.Cache;

import by.dramelio.player.iptv.feature.billing.domain.model.ActiveSubscriptionProduct;
import by.dramelio.player.iptv.feature.billing.domain.model.Product;
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct;

import com.google.android.gms.internal.play_billing.zzaa;

import ec.l;
import ec.m_2;

import billing.subscription.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import qj.p_2;

public final class ActiveSubscriptionMapper implements ProductMapper {
  /**
   * Read again for every product rather than once per call, so the activeSubscriptions contents at
   * mapping time decide each flow.
   */
  public final Cache purchaseStore;

  public ActiveSubscriptionMapper(@NotNull Cache purchaseStore) {
    super();
    this.purchaseStore = purchaseStore;
  }

  @Override
  public final Set map(Set productsWithDetails) {
    Iterable products = (Iterable) productsWithDetails;
    Collection destination = new ArrayList();

    for (kotlin.Pair it : (Iterable<kotlin.Pair>) products) {
      Product product = (Product) it.getFirst();
      m_2 productDetails = (m_2) it.getSecond();
      kotlin.Pair mapped = null;
      // Products that are not a SubscriptionProduct leave mapped null and are dropped from the
      // result.
      SubscriptionProduct subscription = product instanceof SubscriptionProduct ? (SubscriptionProduct) product : null;
      if (subscription != null) {
        ec.h_2 flowParams = null;
        // When the details' h is null there is no offer, so flowParams stays null and this product
        // is skipped as well.
        l productDetailsOffer = productDetails.h != null ? (l) p_2.M(productDetails.h) : null;
        if (productDetailsOffer != null) {
          e0_2 productDetailsParamsBuilder = new e0_2(21, false);
          productDetailsParamsBuilder.b = productDetails;
          // Seeds c from the details' a().a only when both are non-null; the offer token below
          // then overwrites it.
          if (productDetails.a() != null && productDetails.a().a != null) {
            productDetailsParamsBuilder.c = productDetails.a().a;
          }

          String offerToken = productDetailsOffer.a;
          // An empty or null offer token aborts the whole mapping with IllegalArgumentException,
          // not just this one product.
          if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
          }
          productDetailsParamsBuilder.c = offerToken;
          zzaa.zzc((m_2) productDetailsParamsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
          if (((m_2) productDetailsParamsBuilder.b).h != null) {
            zzaa.zzc((String) productDetailsParamsBuilder.c,
                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
          }
          ec.e_2 productDetailsParams = new ec.e_2(productDetailsParamsBuilder);

          // Only the first stored active subscription is considered for an upgrade/downgrade.
          ActiveSubscriptionProduct activeSubscription =
              (ActiveSubscriptionProduct) p_2.L((Iterable) p_2.l0((Iterable) purchaseStore.activeSubscriptions.values()));
          ec.g_2 updateParams = null;
          // If no subscription is stored, or the stored one is this same plan, no update
          // parameters are made and a plain purchase flow is built.
          if (activeSubscription != null && activeSubscription.getSubscription() != subscription) {
            String token = activeSubscription.getToken();
            if (token != null) {
              Log.d("SUBSCRIBE", "Product: " + subscription + " create: " + token);

              // The id side is always empty here. With token "" the second check below throws;
              // with a non-empty token, such as "abc", neither check throws.
              boolean isTokenEmpty = TextUtils.isEmpty(token);
              boolean isIdEmpty = TextUtils.isEmpty(null);
              boolean hasOldPurchase = !(isTokenEmpty && isIdEmpty);
              if (hasOldPurchase && !isIdEmpty) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
              }
              if (!hasOldPurchase && isIdEmpty) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
              }

              ec.g_2 builder = new ec.g_2();
              builder.b = token;
              builder.a = 6;
              updateParams = builder;
            }
          }

          Log.d("SUBSCRIBE", "create1: " + updateParams);
          e0_2 billingFlowParamsBuilder = new e0_2(20, false);

          ec.f_2 build = new ec.f_2();
          build.b = 0;
          build.c = true;
          billingFlowParamsBuilder.c = build;
          List list = v_2.n(productDetailsParams);
          billingFlowParamsBuilder.b = new ArrayList(list);

          // Replaces the default f_2 set above with one carrying the old token in d and the value
          // from updateParams.a in b.
          if (updateParams != null) {
            ec.f_2 oldPurchase = new ec.f_2();
            oldPurchase.d = updateParams.b;
            oldPurchase.b = updateParams.a;
            billingFlowParamsBuilder.c = oldPurchase;
          }

          flowParams = billingFlowParamsBuilder.g();
        }

        if (flowParams != null) {
          mapped = new kotlin.Pair(product, flowParams);
        }
      }

      if (mapped != null) {
        destination.add(mapped);
      }
    }

    // The result holds at most one pair per input pair, and none for skipped products.
    return (Set) p_2.l0(destination);
  }
}
