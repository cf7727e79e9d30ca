/*
 * Keeps a session's notification current. Disconnect, layout changes and command changes each
 * request an update, while player events do so only when a listed flag is set. On disconnect, the
 * session is first removed from the binder if it was added. Every update passes false as the
 * second argument.
 */
package app.callback;

import app.player.PlaybackConfig;
import app.player.PlayerEvents;
import app.player.PlayerListener;

public final class StateChangeListener implements PlaylistAction, PlayerListener {

    public final SessionBinder stateHolder;
    public final ControllerKey playlistHolder;

    public StateChangeListener(SessionBinder stateHolder, ControllerKey playlistHolder) {
        this.stateHolder = stateHolder;
        this.playlistHolder = playlistHolder;
    }

    @Override
    public final void onDisconnected() {
        if (stateHolder.isSessionAdded(playlistHolder)) {
            stateHolder.removeSession(playlistHolder);
        }
        stateHolder.updateNotification(playlistHolder, false);
    }

    @Override
    public final void onLayoutChanged() {
        stateHolder.updateNotification(playlistHolder, false);
    }

    @Override
    public final void onEvents(PlaybackConfig player, PlayerEvents events) {
        // Any one of event flags 4, 5, 14 or 0 triggers an update; other events are ignored.
        int[] a = {4, 5, 14, 0};
        if (events.flags.containsAny(a))
            stateHolder.updateNotification(playlistHolder, false);
    }

    @Override
    public final void onCommandsChanged() {
        stateHolder.updateNotification(playlistHolder, false);
    }
}
