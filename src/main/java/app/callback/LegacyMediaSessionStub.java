/*
 * Plays three roles through one set of loosely typed fields, chosen by which methods a caller
 * uses. As a disk cache, owner holds the lazily opened DiskLruCache, and each put is serialized
 * per safe key through a pooled lock. As a session listener, owner is a ResultDispatcher, and the
 * update methods copy player state into its legacy session, republishing metadata only when it
 * changes. As a bitmap callback, owner is the parent stub and the other fields hold a metadata
 * snapshot, which onSuccess publishes only while this is still the dispatcher's pending callback.
 */
package app.callback;

import android.graphics.Bitmap;
import android.media.VolumeProvider;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.b_2;
import android.support.v4.media.session.c0_2;
import android.support.v4.media.session.w_2;
import android.text.TextUtils;
import android.util.Log;
import app.billing.HandlerExecutor;
import app.billing.TaskRunnable;
import app.cacheentry.CacheValue;
import app.collect.ItemList;
import app.concurrent.ResultListener;
import app.diskcache.FileCache;
import app.diskcache.KeyLock;
import app.diskcache.KeyLockPool;
import app.encoding.CacheKey;
import app.encoding.DataEncoder;
import app.encoding.EncodeOptions;
import app.engine.PlayerEngine;
import app.futures.FutureUtils;
import app.keygen.CacheKeyHelper;
import app.listeners.FutureListener;
import app.player.AudioSettings;
import app.player.EntryMetadata;
import app.player.LocalConfig;
import app.player.MediaEntry;
import app.player.MediaTimeline;
import app.player.OutputDevice;
import app.player.PlayerCommands;
import app.player.TimelineWindow;
import app.storage.CacheEditor;
import app.util.Assertions;
import app.util.ThreadUtils;
import app.writer.CacheWriter;
import app.cache.disk.DiskLruCache;
import lg.v_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyMediaSessionStub implements ResultListener, SessionListener, FileCache {
    // Depending on use, these fields hold disk cache state or the last published session metadata.
    public Object owner;
    /**
     * In cache use, the directory File passed to DiskLruCache.open; in session use, the last
     * published media id string.
     */
    public Object mediaId;
    /**
     * In cache use, the helper that turns a CacheKey into a safe string key; in session use, the
     * last published EntryMetadata.
     */
    public Object mediaMetadata;
    /**
     * In cache use, the helper that holds the per-key lock map and pool; in session use, the last
     * published artwork Uri.
     */
    public Object artworkUri;
    /**
     * In cache use, the second argument to DiskLruCache.open; in session use, the last published
     * duration.
     */
    public long duration;

    @Override
    public void onPlayerEvent(int sequence, PlayerCommands commands) {
        // In this role owner must be a ResultDispatcher; the sync runs before the playback state
        // is rebuilt.
        ResultDispatcher holder = (ResultDispatcher) owner;
        PlayerState player = holder.sessionImpl.player;
        ResultDispatcher.syncWithPlayer(holder, player);
        holder.updatePlaybackState(player);
    }

    /**
     * All arguments are ignored; only the playback state is rebuilt.
     */
    @Override
    public void onPositionChanged(int sequence, PlayerSnapshot snapshot, boolean stateChanged, boolean infoChanged, int reason) {
        ResultDispatcher holder = (ResultDispatcher) owner;
        holder.updatePlaybackState(holder.sessionImpl.player);
    }

    @Override
    public void onCancel() {
    }

    /**
     * Writes the asset under its safe key unless an entry already exists, holding that key's lock
     * for the whole check-and-write.
     */
    @Override
    public void putToDiskCache(CacheKey id, CacheWriter asset) {
        String safeKey = ((CacheKeyHelper) this.mediaMetadata).safeKey(id);
        CacheKeyHelper writeLocker = (CacheKeyHelper) this.artworkUri;
        KeyLock writeLock;
        // Acquire the write lock for this key, reusing a pooled one when possible.
        synchronized (writeLocker) {
            writeLock = (KeyLock) ((HashMap) writeLocker.locks).get(safeKey);
            if (writeLock == null) {
                KeyLockPool lockPool = (KeyLockPool) writeLocker.lockPool;
                synchronized (lockPool.pool) {
                    writeLock = (KeyLock) lockPool.pool.poll();
                }
                if (writeLock == null) {
                    writeLock = new KeyLock();
                }
                ((HashMap) writeLocker.locks).put(safeKey, writeLock);
            }
            // The holder count is raised under the helper's monitor, so a concurrent put for the
            // same key finds this lock in the map and shares it.
            writeLock.holders++;
        }
        // Blocking happens outside the synchronized block, so waiting on one key does not hold the
        // monitor that lookups for other keys need.
        writeLock.lock.lock();
        // The outer finally releases the key on every path, including the early return and any
        // exception.
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + id);
            }
            try {
                DiskLruCache cache = this.openDiskCache();
                // An existing entry means the asset is already stored, so nothing is written.
                if (cache.get(safeKey) != null) {
                    return;
                }
                CacheEditor editor = cache.edit(safeKey);
                // A null editor is reported as a second put running for the same key.
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile();
                    Object model = asset.data;
                    EncodeOptions options = (EncodeOptions) asset.options;
                    // completeEdit and the committed flag are set only when the encoder returns
                    // true; a false result leaves the edit for the finally below.
                    if (((DataEncoder) asset.encoder).encode(model, file, options)) {
                        DiskLruCache.completeEdit((DiskLruCache) editor.cache, editor, true);
                        editor.committed = true;
                    }
                } finally {
                    // Abort the edit unless it was committed.
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (IOException e) {
                // IOExceptions from opening, reading or editing the cache are logged at level 5
                // and swallowed, so a failed put leaves no entry; the IllegalStateException above
                // is not caught here.
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
            }
        } finally {
            ((CacheKeyHelper) this.artworkUri).release(safeKey);
        }
    }

    /**
     * Synchronized lazy open: the first call opens the cache into owner and later calls reuse it.
     * If open throws, owner stays null and the next call tries again.
     */
    public synchronized DiskLruCache openDiskCache() throws IOException {
        if ((DiskLruCache) this.owner == null) {
            this.owner = DiskLruCache.open((File) this.mediaId, this.duration);
        }
        return (DiskLruCache) this.owner;
    }

    /**
     * Returns the entry's first file, or null when the key is absent or the cache throws
     * IOException; unlike a put, it takes no per-key lock.
     */
    @Override
    public File getCachedFile(CacheKey key) {
        String safeKey = ((CacheKeyHelper) this.mediaMetadata).safeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Get: Obtained: ");
            stringBuilder.append(safeKey);
            stringBuilder.append(" for for Key: ");
            stringBuilder.append(key);
            Log.v("DiskLruCacheWrapper", stringBuilder.toString());
        }
        File result = null;
        try {
            CacheValue value = this.openDiskCache().get(safeKey);
            if (value != null) {
                result = ((File[]) value.files)[0];
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
        }
        return result;
    }

    /**
     * Picks between local and remote volume for the legacy session and stores the provider on the
     * dispatcher.
     */
    public void updateRemoteVolume() {
        ResultDispatcher holder = (ResultDispatcher) this.owner;
        PlayerState player = holder.sessionImpl.player;
        PlayerVolumeProvider volumeProvider;
        // Playback type 0 gets no provider and falls to the local stream-type branch below.
        if (player.getDeviceInfo().playbackType == 0) {
            volumeProvider = null;
        } else {
            int type;
            PlayerCommands commands = player.getAvailableCommands();
            int[] adjustCommands = {26, 34};
            // Type 2 needs a command from each array, 1 needs only one of 26 or 34, and 0 means
            // neither. For example, commands {26, 25} give 2, {34} gives 1, and {25} alone gives
            // 0, because the second array is only checked inside this branch.
            if (commands.flags.containsAny(adjustCommands)) {
                int[] setCommands = {25, 33};
                type = commands.flags.containsAny(setCommands) ? 2 : 1;
            } else {
                type = 0;
            }
            Handler applicationHandler = new Handler(((PlayerEngine) player.wrapped).applicationLooper);
            // Stays 0 when command 23 is unavailable.
            int currentVolume = 0;
            if (player.isCommandAvailable(23)) {
                currentVolume = player.getDeviceVolume();
            }
            OutputDevice deviceInfo = player.getDeviceInfo();
            volumeProvider = new PlayerVolumeProvider(player, type, deviceInfo.maxVolume, currentVolume, deviceInfo.routeId, applicationHandler);
        }
        holder.volumeProvider = volumeProvider;
        c0_2 mediaSession = holder.sessionCompat;
        if (volumeProvider == null) {
            // The stream type comes from the player's audio attributes only when command 21 is
            // available; otherwise the defaults are used.
            mediaSession.g(SessionConversions.toStreamType(player.isCommandAvailable(21) ? player.getAudioAttributes() : AudioSettings.DEFAULT));
        } else {
            w_2 impl = mediaSession.a;
            VolumeProvider provider = volumeProvider.getVolumeProvider();
            impl.a.setPlaybackToRemote(provider);
        }
    }

    /**
     * Metadata is refreshed first. Rating type 0 is used when there is no current item; otherwise
     * it is converted from the item's rating. The playback state is rebuilt last.
     */
    public void updateRatingType(MediaEntry item) {
        updateMetadata();
        ResultDispatcher holder = (ResultDispatcher) this.owner;
        if (item == null) {
            holder.sessionCompat.a.a.setRatingType(0);
        } else {
            c0_2 mediaSession = holder.sessionCompat;
            int ratingType = SessionConversions.toRatingType(item.metadata.rating);
            mediaSession.a.a.setRatingType(ratingType);
        }
        holder.updatePlaybackState(holder.sessionImpl.player);
    }

    /**
     * Resyncs every session field from the player. updateMetadata runs again through
     * updateTimeline and updateRatingType, but it publishes only when something has changed, so
     * the repeats are cheap.
     */
    public void updateFromPlayer(int i, PlayerState state) {
        updateTimeline(state.getTimeline());
        updateQueueTitle(state.isCommandAvailable(18) ? state.getPlaylistMetadata() : EntryMetadata.EMPTY);
        state.getMediaMetadata();
        updateMetadata();
        updateShuffleMode(state.getShuffleModeEnabled());
        updateRepeatMode(state.getRepeatMode());
        state.getDeviceInfo();
        updateRemoteVolume();
        ResultDispatcher.syncWithPlayer((ResultDispatcher) this.owner, state);
        updateRatingType(state.getCurrentMediaItem());
    }

    /**
     * TextUtils.equals handles null titles. The session title is changed only when it differs from
     * the item's title. It is set to null unless command 17 is both a session command and an
     * available player command.
     */
    public void updateQueueTitle(EntryMetadata item) {
        ResultDispatcher holder = (ResultDispatcher) this.owner;
        CharSequence title = holder.sessionCompat.b.a.a.getQueueTitle();
        CharSequence queueTitle = item.title;
        if (!TextUtils.equals(title, queueTitle)) {
            PlayerState player = holder.sessionImpl.player;
            boolean isPlaybackStateAvailable = player.commands.contains(17) && player.getAvailableCommands().contains(17);
            CharSequence newTitle = isPlaybackStateAvailable ? queueTitle : null;
            holder.sessionCompat.a.a.setQueueTitle(newTitle);
        }
    }

    /**
     * Converts the mode and, only when it differs from the cached impl.j, stores it and notifies
     * each registered callback under impl.d.
     */
    public void updateRepeatMode(int i) {
        c0_2 mediaSession = ((ResultDispatcher) this.owner).sessionCompat;
        int repeatMode = SessionConversions.toRepeatMode(i);
        w_2 impl = mediaSession.a;
        if (impl.j != repeatMode) {
            impl.j = repeatMode;
            synchronized (impl.d) {
                // Callbacks are walked from last to first. A RemoteException from one callback is
                // ignored so the rest still receive the mode, and beginBroadcast is always paired
                // with the finishBroadcast below.
                for (int index = impl.f.beginBroadcast() - 1; index >= 0; index--) {
                    b_2 callback = (b_2) impl.f.getBroadcastItem(index);
                    try {
                        callback.j(repeatMode);
                    } catch (RemoteException ignored) {
                    }
                }
                impl.f.finishBroadcast();
            }
        }
    }

    /**
     * Failures from a load that is no longer pending are dropped silently.
     */
    @Override
    public void onFailure(Throwable failure) {
        ResultDispatcher holder = (ResultDispatcher) ((LegacyMediaSessionStub) this.owner).owner;
        if (this == holder.pendingBitmapCallback) {
            Assertions.logWarning("MediaSessionLegacyStub", "Failed to load bitmap: " + failure.getMessage());
        }
    }

    /**
     * Only the pending callback publishes. A newer updateMetadata replaces or clears it, so
     * results from stale loads are ignored.
     */
    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        LegacyMediaSessionStub parent = (LegacyMediaSessionStub) this.owner;
        ResultDispatcher holder = (ResultDispatcher) parent.owner;
        if (this == holder.pendingBitmapCallback) {
            // Uses the snapshot captured when this callback was created, not the parent's current
            // fields.
            EntryMetadata metadata = (EntryMetadata) this.mediaMetadata;
            Uri uri = (Uri) this.artworkUri;
            long d = this.duration;
            MediaMetadataCompat compat = SessionConversions.toMetadataCompat(metadata, (String) this.mediaId, uri, d, bitmap);
            holder.sessionCompat.e(compat);
            KeyEventHandler sessionImpl = ((ResultDispatcher) parent.owner).sessionImpl;
            // After publishing, posts SessionTask kind 1 to the application handler.
            ThreadUtils.postOrRun(sessionImpl.applicationHandler, new SessionTask(sessionImpl, 1));
        }
    }

    /**
     * Same broadcast pattern as updateRepeatMode: true maps to 1 and false to 0, and callbacks are
     * notified only when impl.k changes.
     */
    public void updateShuffleMode(boolean shuffleModeEnabled) {
        c0_2 mediaSession = ((ResultDispatcher) this.owner).sessionCompat;
        ItemList defaults = SessionConversions.defaults;
        w_2 impl = mediaSession.a;
        int shuffleMode = shuffleModeEnabled ? 1 : 0;
        if (impl.k != shuffleMode) {
            impl.k = shuffleMode;
            synchronized (impl.d) {
                for (int index = impl.f.beginBroadcast() - 1; index >= 0; index--) {
                    b_2 callback = (b_2) impl.f.getBroadcastItem(index);
                    try {
                        callback.p0(shuffleMode);
                    } catch (RemoteException ignored) {
                    }
                }
                impl.f.finishBroadcast();
            }
        }
    }

    /**
     * The queue is updated before the metadata.
     */
    public void updateTimeline(MediaTimeline timeline) {
        updateQueue(timeline);
        updateMetadata();
    }

    public void updateMetadata() {
        ResultDispatcher holder = (ResultDispatcher) this.owner;
        PlayerState player = holder.sessionImpl.player;
        MediaEntry mediaItem = player.getCurrentMediaItem();
        EntryMetadata mediaMetadata = player.getMediaMetadata();
        // When command 16 is unavailable, a fixed negative constant is used instead of a player
        // duration.
        long d = player.isCommandAvailable(16) ? player.getDuration() : -9223372036854775807L;
        // With no current item, the id is empty and the artwork Uri stays null.
        String mediaId = mediaItem != null ? mediaItem.mediaId : "";
        Uri artworkUri = null;
        LocalConfig localConfiguration = mediaItem != null ? mediaItem.localConfig : null;
        if (!(mediaItem == null || localConfiguration == null)) {
            artworkUri = localConfiguration.uri;
        }
        // Publishes only when the metadata, id, Uri or duration differs from the last published
        // value. The new values are stored first, so calling again with the same state does
        // nothing.
        if (!Objects.equals((EntryMetadata) this.mediaMetadata, mediaMetadata) || !Objects.equals((String) this.mediaId, mediaId) || !Objects.equals((Uri) this.artworkUri, artworkUri) || this.duration != d) {
            this.mediaId = mediaId;
            this.artworkUri = artworkUri;
            this.mediaMetadata = mediaMetadata;
            this.duration = d;
            KeyEventHandler h = holder.sessionImpl;
            v_2 future = h.bitmapLoader.loadBitmapFromMetadata(mediaMetadata);
            Bitmap bitmap = null;
            // A null future means no bitmap loading, and the metadata is published without a
            // bitmap.
            if (future != null) {
                // Clearing the pending callback makes any earlier in-flight load's result ignored.
                holder.pendingBitmapCallback = null;
                // A finished future is read at once; on failure a warning is logged and the bitmap
                // stays null.
                if (future.isDone()) {
                    try {
                        bitmap = (Bitmap) FutureUtils.getDone(future);
                    } catch (CancellationException | ExecutionException e) {
                        Assertions.logWarning("MediaSessionLegacyStub", "Failed to load bitmap: " + e.getMessage());
                    }
                } else {
                    // Otherwise a child stub carries the snapshot. Its listener runs on the main
                    // handler, and the metadata below is published now without a bitmap, then
                    // again with it in onSuccess.
                    LegacyMediaSessionStub bitmapLoadCallback = new LegacyMediaSessionStub();
                    bitmapLoadCallback.owner = this;
                    bitmapLoadCallback.mediaMetadata = mediaMetadata;
                    bitmapLoadCallback.mediaId = mediaId;
                    bitmapLoadCallback.artworkUri = artworkUri;
                    bitmapLoadCallback.duration = d;
                    holder.pendingBitmapCallback = bitmapLoadCallback;
                    Handler handler = h.mainHandler;
                    HandlerExecutor executor = new HandlerExecutor(handler, 0);
                    future.addListener(new FutureListener(12, future, bitmapLoadCallback), executor);
                }
            }
            MediaMetadataCompat metadata = SessionConversions.toMetadataCompat(mediaMetadata, mediaId, artworkUri, d, bitmap);
            holder.sessionCompat.e(metadata);
        }
    }

    /**
     * The queue is built only when command 17 is in both command sets and the timeline has
     * windows; otherwise the session queue is set to null.
     */
    public void updateQueue(MediaTimeline timeline) {
        ResultDispatcher holder = (ResultDispatcher) this.owner;
        PlayerState player = holder.sessionImpl.player;
        boolean isPlaybackStateAvailable = player.commands.contains(17) && player.getAvailableCommands().contains(17);
        if (isPlaybackStateAvailable && !timeline.isEmpty()) {
            ItemList defaults = SessionConversions.defaults;
            ArrayList mediaItems = new ArrayList();
            // A single window object is reused for every getWindow call, and only its media item
            // is kept.
            TimelineWindow window = new TimelineWindow();
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                mediaItems.add(timeline.getWindow(i, window, 0L).mediaItem);
            }
            // Holds one entry per media item, in the same order, with null where the item has no
            // artwork data.
            ArrayList artworkLoadFutures = new ArrayList();
            AtomicInteger counter = new AtomicInteger(0);
            // The same runnable, sharing the counter, both lists and the timeline, runs once per
            // item. It runs directly for items without artwork, or on the main handler once that
            // item's decode finishes.
            Runnable updateQueueRunnable = new TaskRunnable(this, counter, mediaItems, artworkLoadFutures, timeline, 2);
            for (int i = 0; i < mediaItems.size(); i++) {
                byte[] artworkData = ((MediaEntry) mediaItems.get(i)).metadata.artworkData;
                if (artworkData == null) {
                    artworkLoadFutures.add(null);
                    updateQueueRunnable.run();
                } else {
                    KeyEventHandler sessionImpl = holder.sessionImpl;
                    v_2 future = sessionImpl.bitmapLoader.decodeBitmap(artworkData);
                    artworkLoadFutures.add(future);
                    future.addListener(updateQueueRunnable, new HandlerExecutor(sessionImpl.mainHandler, 0));
                }
            }
        } else {
            ResultDispatcher.setQueue(holder.sessionCompat, null);
        }
    }
}
