// Stand-in for Cloud Firestore (a server): an in-memory document store behind one lock; every call
// completes at once, and snapshot listeners hear each write to what they watch.
package com.google.firebase.firestore

import java.security.SecureRandom
import java.util.TreeMap

class FirebaseFirestore private constructor() {
    private val lock = Any()

    /** Collection path to document id to fields; stored maps are never changed in place. */
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val watchers = ArrayList<Watcher>()

    @Volatile
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(checkPath(collectionPath, collection = true), this)

    fun document(documentPath: String): DocumentReference =
        DocumentReference(checkPath(documentPath, collection = false), this)

    /** Empties the store and drops every snapshot listener (tests call it between runs). */
    fun clear() {
        synchronized(lock) {
            collections.clear()
            watchers.forEach { it.active = false }
            watchers.clear()
        }
    }

    internal fun read(collectionPath: String, id: String): Map<String, Any?>? =
        synchronized(lock) { collections[collectionPath]?.get(id) }

    /** The documents of one collection, ordered by id. */
    internal fun documentsOf(collectionPath: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(lock) { collections[collectionPath]?.map { it.key to it.value } ?: emptyList() }

    /** Replaces a document by what change returns for it (null removes it); change may throw. */
    internal fun write(collectionPath: String, id: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) {
        val toFire = synchronized(lock) {
            val docs = collections.getOrPut(collectionPath) { TreeMap() }
            val old = docs[id]
            val new = change(old)
            if (new == null) docs.remove(id) else docs[id] = new
            if (docs.isEmpty()) collections.remove(collectionPath)
            watchers.filter { it.affected(collectionPath, id, old, new) }
        }
        // Listeners run on the writing thread before write returns; Firestore raises snapshot
        // events later, never inside the write call.
        toFire.forEach { it.fire() }
    }

    /** Registers a listener and gives it the current state at once, as Firestore does. */
    internal fun watch(
        collectionPath: String,
        docId: String?,
        matches: (Map<String, Any?>) -> Boolean,
        deliver: () -> Unit,
    ): ListenerRegistration {
        val watcher = Watcher(collectionPath, docId, matches, deliver)
        synchronized(lock) { watchers.add(watcher) }
        // The first snapshot is delivered synchronously, before watch returns; Firestore delivers
        // it later, on the main thread by default.
        watcher.fire()
        return watcher
    }

    private inner class Watcher(
        val collectionPath: String,
        val docId: String?,
        val matches: (Map<String, Any?>) -> Boolean,
        val deliver: () -> Unit,
    ) : ListenerRegistration {
        @Volatile
        var active = true

        fun affected(path: String, id: String, old: Map<String, Any?>?, new: Map<String, Any?>?): Boolean =
            path == collectionPath && if (docId != null) docId == id else
                (old != null && matches(old)) || (new != null && matches(new))

        fun fire() {
            if (active) deliver()
        }

        override fun remove() {
            active = false
            synchronized(lock) { watchers.remove(this) }
        }
    }

    companion object {
        private val instance = FirebaseFirestore()
        private val random = SecureRandom()
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        internal fun newId(): String = String(CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] })

        internal fun checkPath(path: String, collection: Boolean): String {
            // Empty segments are dropped here, so "users//x/posts" passes as "users/x/posts";
            // Firestore rejects any path containing "//".
            val segments = path.split('/').filter { it.isNotEmpty() }
            val odd = segments.size % 2 == 1
            require(segments.isNotEmpty() && odd == collection) {
                "Invalid ${if (collection) "collection" else "document"} reference: $path has ${segments.size} segments"
            }
            return segments.joinToString("/")
        }
    }
}
