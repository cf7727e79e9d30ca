// Stand-ins for Media3 session types under renamed names (androidx.media3.session; 1.4.0 is not served): a controller's identity (ControllerInfo), the session's binder interface (IMediaSession) and a media controller's holder.
package app.callback

/** Who is asking the session (MediaSession.ControllerInfo). */
open class KeyEventWrapper

/** The session's binder interface, which controllers call (IMediaSession). */
interface ResultReceiver

/** A media controller, as the main-thread dispatcher keeps it. */
class MediaSessionHolder
