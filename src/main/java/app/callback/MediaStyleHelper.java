/*
 * Static helpers that build a Notification.MediaStyle, add compact-view action indices and a media
 * session token to it, and set it on a Notification.Builder.
 */
package app.callback;

import android.app.Notification;
import android.media.session.MediaSession;

public abstract class MediaStyleHelper {

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle applyMediaSession(Notification.MediaStyle style, int[] actionIndices, ControllerKey mediaSession) {
        // The getClass calls throw NullPointerException early if style or mediaSession is null. A
        // null actionIndices just leaves the compact actions unset.
        style.getClass();
        mediaSession.getClass();
        if (actionIndices != null) {
            setCompactActions(style, actionIndices);
        }
        // The token is read through the controller's legacy stub session chain.
        style.setMediaSession((MediaSession.Token) mediaSession.impl.legacyStub.sessionCompat.a.c.b);
        return style;
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    public static void setCompactActions(Notification.MediaStyle style, int... actionIndices) {
        style.setShowActionsInCompactView(actionIndices);
    }
}
