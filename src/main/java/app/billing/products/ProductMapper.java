/*
 * Contract for turning pairs of a product and its details into pairs of product and billing flow
 * parameters.
 */
package app.billing.products;

import java.util.Set;

public interface ProductMapper {
  Set<kotlin.Pair<by.dramelio.player.iptv.feature.billing.domain.model.Product, ec.h_2>> map(Set productsWithDetails);
}
