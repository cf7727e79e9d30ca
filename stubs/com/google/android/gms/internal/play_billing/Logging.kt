// Stand-ins for Play Billing's internal logging protos and helpers under their shortened (R8) names
// (B; a billing service): client info, API events, the log event and its builder, list copies, log.
package com.google.android.gms.internal.play_billing

import android.util.Log
import com.google.common.collect.ImmutableList

/** The client's info. */
class zzgu

/** A billing API failure event. */
class zzga

/** A billing API success event. */
class zzge

/** A log event: the client and one of the events. */
class zzhe(@JvmField val client: zzgu?, @JvmField val event: Any?) {
    companion object {
        @JvmStatic
        fun zzy(): zzhd = zzhd()
    }
}

class zzhd {
    private var client: zzgu? = null
    private var event: Any? = null

    fun zzn(client: zzgu): zzhd = apply { this.client = client }

    fun zzl(event: zzga): zzhd = apply { this.event = event }

    fun zzm(event: zzge): zzhd = apply { this.event = event }

    fun zzf(): Any = zzhe(client, event)
}

object zzai {
    @JvmStatic
    fun zzj(items: Collection<*>): ImmutableList<Any> = ImmutableList.copyOf(items.map { it!! })

    @JvmStatic
    fun zzk(): ImmutableList<Any> = ImmutableList.of()
}

object zzb {
    @JvmStatic
    fun zzl(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
