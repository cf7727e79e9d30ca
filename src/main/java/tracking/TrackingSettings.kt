/*
 * Keeps an editable working tracking setting beside a saved snapshot; initialize marks the setting
 * ready and then takes that snapshot.
 */
package tracking

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app-wide tracking setting: [setting] is the working copy, [saved] the one last stored.
 */
object TrackingSettings {
    /**
     * Both fields are var, so the working copy can be edited in place.
     */
    class Setting(var value: Boolean = false, var lastUpdated: Long = 0L)

    val setting = Setting()
    /**
     * initialize sets it to true; nothing in this object sets it back to false.
     */
    val initialized = AtomicBoolean(false)

    /**
     * Null until the first save; Volatile lets other threads see each newly saved copy.
     */
    @Volatile
    var saved: Setting? = null
        private set

    fun saveSetting(setting: Setting) {
        // Stores a new object with copied fields, so later edits to the setting passed in leave
        // saved unchanged.
        saved = Setting(setting.value, setting.lastUpdated)
    }

    /** Marks the setting ready and stores the working copy. */
    fun initialize() {
        initialized.set(true)
        saveSetting(setting)
    }
}
