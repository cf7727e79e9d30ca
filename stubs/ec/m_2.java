// Stand-in for Google Play Billing's ProductDetails (R8 name ec.m_2): h holds the subscription offers, a() the one-time offer.
package ec;

import java.util.List;

public final class m_2 {
  private final String productId;
  private final String productType;
  private final String name;
  /** The subscription offers; null for a one-time product. */
  public final List<l> h;
  private final l oneTimeOffer;

  public m_2(String productId, String productType, String name, List<l> subscriptionOffers, l oneTimeOffer) {
    this.productId = productId;
    this.productType = productType;
    this.name = name;
    this.h = subscriptionOffers;
    this.oneTimeOffer = oneTimeOffer;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  public String getName() {
    return name;
  }

  /** The one-time purchase offer, or null. */
  public l a() {
    return oneTimeOffer;
  }

  @Override
  public String toString() {
    // Play Billing's toString also shows the product's JSON, title and offers.
    return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
  }
}
