/*
 * One-argument lambda whose behavior is picked by kind: kinds 0 and 1 return the argument as an
 * Int, kind 2 converts it and returns Unit, kinds 3 to 5 require a ChannelEntry, 6 and 7 a
 * TvChannel, and any other kind a String, all returning Unit. The casts are the only checks made,
 * so an argument of the wrong type, or null, throws.
 */
package app.playlist.screen

import app.channels.ChannelEntry
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import core.Unit
import kotlin.jvm.internal.Lambda

/**
 * intIdentity is passed on as the lambda's arity; every companion instance uses 1.
 */
class PlaylistEventSink(
    intIdentity : Int,
    @JvmField val kind : Int,
) : Lambda<Any?>(intIdentity), (Any?) -> Any? {
    override fun invoke(
        o: Any?,
    ): Any? {
        when (kind) {
            0 -> return (o as Number).toInt()
            1 -> return (o as Number).toInt()
            2 -> {
                (o as Number).toInt()
                return Unit.INSTANCE
            }
            3 -> {
                o as ChannelEntry
                return Unit.INSTANCE
            }
            4 -> {
                o as ChannelEntry
                return Unit.INSTANCE
            }
            5 -> {
                o as ChannelEntry
                return Unit.INSTANCE
            }
            6 -> {
                o as TvChannel
                return Unit.INSTANCE
            }
            7 -> {
                o as TvChannel
                return Unit.INSTANCE
            }
            else -> {
                o as String
                return Unit.INSTANCE
            }
        }
    }

    companion object {
        /**
         * Each instance behaves by its kind, not its name: searchTextListener is kind 3 and
         * expects a ChannelEntry, and favoritesAction is kind 8, which falls to the String branch.
         */
        @JvmField
        val channelClickListener = PlaylistEventSink(1,0)
        @JvmField
        val favoriteToggleListener = PlaylistEventSink(1,1)
        @JvmField
        val channelSelectListener = PlaylistEventSink(1,2)
        @JvmField
        val searchTextListener= PlaylistEventSink(1,3)
        @JvmField
        val scanListener = PlaylistEventSink(1,4)
        @JvmField
        val scanListenerAlt = PlaylistEventSink(1,5)
        @JvmField
        val unitIntConsumer = PlaylistEventSink(1,6)
        @JvmField
        val intIdentityAlt = PlaylistEventSink(1,7)
        @JvmField
        val favoritesAction = PlaylistEventSink(1,8)
    }

}
