/*
 * Maps each ProductType ordinal to a case number: ONE_TIME_PURCHASE to 1, SUBSCRIPTION to 2, and
 * any other constant to 0.
 */
package app.billing;

import by.dramelio.player.iptv.feature.billing.domain.model.ProductType;

public abstract class ProductTypeSwitchMap {

    public static final int[] $SwitchMap$by$dramelio$player$iptv$feature$billing$domain$model$ProductType;

    static {
        int[] iArr = new int[ProductType.values().length];
        try {
            // If a constant is absent at run time, the NoSuchFieldError is ignored and its slot
            // stays 0.
            iArr[ProductType.ONE_TIME_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$by$dramelio$player$iptv$feature$billing$domain$model$ProductType = iArr;
    }
}
