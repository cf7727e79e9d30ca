// Stand-in for AndroidX SQLite's open-helper configuration (AX; the served library names its members otherwise): the context, database name, callback and backup choice.
package dbconfig

class OpenHelperConfig(
    @JvmField val context: Any?,
    @JvmField val name: Any?,
    @JvmField val callback: Any?,
    @JvmField val useNoBackup: Boolean = false,
)
