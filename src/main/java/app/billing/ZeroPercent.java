/*
 * Holds the integer zero as a named percentage constant, set at class load.
 */
package app.billing;

import by.dramelio.player.iptv.feature.billing.domain.model.Percent;

public final class ZeroPercent {

    public static final int ZERO_PERCENT;
    static {
        ZERO_PERCENT = 0;
    }
}
