// Stand-in for Coil's DiskLruCache (I, outside code that can't be had here).
package fb

/** A disk cache; [E] is set once writing its journal failed. */
class DiskLruCache {

    @JvmField
    var E = false
}
