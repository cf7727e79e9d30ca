// Stand-in for the support library's MediaSessionCompat.Token and IMediaSession (its binder interface, stub and proxy) under renamed names, as the app's creator reads a token from a Parcel.
package session

import android.os.IBinder
import android.os.IInterface

/** The session's binder interface. */
interface Session : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.v4.media.session.IMediaSession"
    }
}

/** A session in another process, reached through its binder. */
class SessionProxy : Session {
    @JvmField
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}

/** The interface's stub class; reading [code] initializes it. */
object SessionSupport {
    @JvmField
    val code = IBinder.FIRST_CALL_TRANSACTION
}

/** A session token: the session it reaches, if any. */
class Token {
    @JvmField
    var session: Session? = null
}
