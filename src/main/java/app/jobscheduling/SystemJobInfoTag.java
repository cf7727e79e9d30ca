package app.jobscheduling;

import androidx.work.Logger;

/**
 * Holds no state; loading the class only runs the static block below.
 */
public final class SystemJobInfoTag {

    // The tag is built when the class loads; the value is not kept.
    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }
}
