/*
 * Gives a switch over ProductType fixed case numbers: ONE_TIME_PURCHASE maps to 1, SUBSCRIPTION
 * maps to 2, and any other constant stays 0.
 */
package app.billing.products;

import by.dramelio.player.iptv.feature.billing.domain.model.ProductType;

public abstract class ProductTypeSwitchMap {
  // Maps ProductType ordinals to switch case indices.
  public static final int[] $SwitchMap$by$dramelio$player$iptv$feature$billing$domain$model$ProductType;

  static {
    int[] switchMap = new int[ProductType.values().length];
    // Each assignment catches NoSuchFieldError, so a missing enum constant leaves its slot at 0
    // instead of failing class initialization.
    try {
      switchMap[ProductType.ONE_TIME_PURCHASE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      switchMap[ProductType.SUBSCRIPTION.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$by$dramelio$player$iptv$feature$billing$domain$model$ProductType = switchMap;
  }
}
