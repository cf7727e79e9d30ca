// Stand-in for Google Play Billing's internal precondition helper: zzc fails when the value is null.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
  public static void zzc(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }
}
