// Pending: the first-commit class src/main/java/by/dramelio/player/iptv/IPTVPlayerApplication.kt, not yet in the build.
package by.dramelio.player.iptv

import android.app.Application

open class IPTVPlayerApplication : Application()
