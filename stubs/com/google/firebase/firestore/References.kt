// Stand-in for Cloud Firestore's references and queries (a server's client): read and write the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

open class Query internal constructor(
    internal val collectionPath: String,
    val firestore: FirebaseFirestore,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long = Long.MAX_VALUE,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun where(field: String, test: (Any?) -> Boolean): Query {
        val filter = { d: Map<String, Any?> -> Mapper.lookup(d, field).let { it !== Mapper.MISSING && test(it) } }
        return Query(collectionPath, firestore, filters + filter, orders, limit)
    }

    private fun range(field: String, value: Any?, ok: (Int) -> Boolean): Query {
        val v = Mapper.copy(value)
        return where(field) { Mapper.sameKind(it, v) && ok(Mapper.compare(it, v)) }
    }

    fun whereEqualTo(field: String, value: Any?): Query = Mapper.copy(value).let { v -> where(field) { Mapper.same(it, v) } }
    fun whereLessThan(field: String, value: Any): Query = range(field, value) { it < 0 }
    fun whereLessThanOrEqualTo(field: String, value: Any): Query = range(field, value) { it <= 0 }
    fun whereGreaterThan(field: String, value: Any): Query = range(field, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = range(field, value) { it >= 0 }
    fun whereArrayContains(field: String, value: Any): Query =
        Mapper.copy(value).let { v -> where(field) { it is List<*> && it.any { x -> Mapper.same(x, v) } } }
    /**
     * An empty list matches nothing here; Firestore throws, because an 'in' filter needs a
     * non-empty list.
     */
    fun whereIn(field: String, values: List<Any?>): Query =
        (Mapper.copy(values) as List<*>).let { vs -> where(field) { x -> vs.any { Mapper.same(x, it) } } }

    /** Like Firestore, documents without the field are left out. */
    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        where(field) { true }.let { Query(collectionPath, firestore, it.filters, orders + (field to direction), limit) }

    /**
     * Any value is accepted here, while Firestore throws for a limit under 1. A limit of 0 gives
     * no documents, and a negative one makes get throw from take.
     */
    fun limit(limit: Long): Query = Query(collectionPath, firestore, filters, orders, limit)

    /**
     * The Task is already complete when it is returned; Firestore's get completes later.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = listen(null, listener)

    fun addSnapshotListener(executor: Executor, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        listen(executor, listener)

    private fun listen(executor: Executor?, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.watch(collectionPath, null, ::matches) {
            val snapshot = run()
            deliver(executor) { listener.onEvent(snapshot, null) }
        }

    private fun matches(fields: Map<String, Any?>): Boolean = filters.all { it(fields) }

    private fun run(): QuerySnapshot {
        val docs = firestore.documentsOf(collectionPath).filter { matches(it.second) }.sortedWith { a, b ->
            for ((field, direction) in orders) {
                val c = Mapper.compare(Mapper.lookup(a.second, field), Mapper.lookup(b.second, field))
                if (c != 0) return@sortedWith if (direction == Direction.ASCENDING) c else -c
            }
            a.first.compareTo(b.first)
        }
        return QuerySnapshot(this, docs.asSequence().take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).map {
            QueryDocumentSnapshot(DocumentReference("$collectionPath/${it.first}", firestore), it.second)
        }.toList())
    }
}

class CollectionReference internal constructor(path: String, firestore: FirebaseFirestore) : Query(path, firestore) {
    val id: String get() = collectionPath.substringAfterLast('/')
    val path: String get() = collectionPath
    val parent: DocumentReference?
        get() = collectionPath.substringBeforeLast('/', "").ifEmpty { null }?.let { DocumentReference(it, firestore) }

    /** A reference with a new random id; nothing is written until set. */
    fun document(): DocumentReference = DocumentReference("$collectionPath/${FirebaseFirestore.newId()}", firestore)

    fun document(documentPath: String): DocumentReference =
        DocumentReference(FirebaseFirestore.checkPath("$collectionPath/$documentPath", collection = false), firestore)

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        val failure = ref.set(data).exception
        return if (failure == null) Tasks.forResult(ref) else Tasks.forException(failure)
    }

    override fun toString(): String = "CollectionReference($collectionPath)"
}

class DocumentReference internal constructor(val path: String, val firestore: FirebaseFirestore) {
    val id: String get() = path.substringAfterLast('/')
    private val collectionPath: String get() = path.substringBeforeLast('/')
    val parent: CollectionReference get() = CollectionReference(collectionPath, firestore)

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(FirebaseFirestore.checkPath("$path/$collectionPath", collection = true), firestore)

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun set(data: Any): Task<Void> = write(data) { _, fields -> fields }

    fun set(data: Any, options: SetOptions): Task<Void> = write(data) { old, fields ->
        if (!options.merge || old == null) fields else copyOf(old).also { Mapper.merge(it, fields!!) }
    }

    /** Dotted names reach into maps; a missing document fails with NOT_FOUND. */
    fun update(data: Map<String, Any?>): Task<Void> = write(data) { old, changes ->
        old ?: throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        copyOf(old).also { fields -> changes!!.forEach { (k, v) -> Mapper.put(fields, k, v) } }
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        require(moreFieldsAndValues.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments" }
        val map = LinkedHashMap<String, Any?>().apply { put(field, value) }
        for (i in moreFieldsAndValues.indices step 2) map[moreFieldsAndValues[i] as String] = moreFieldsAndValues[i + 1]
        return update(map)
    }

    fun delete(): Task<Void> = write(null) { _, _ -> null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = listen(null, listener)

    fun addSnapshotListener(executor: Executor, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        listen(executor, listener)

    private fun listen(executor: Executor?, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.watch(collectionPath, id, { true }) {
            val snapshot = snapshot()
            deliver(executor) { listener.onEvent(snapshot, null) }
        }

    private fun snapshot() = DocumentSnapshot(this, firestore.read(collectionPath, id))

    /** Encodes data outside the store's lock (it calls the object's getters), then applies the change. */
    private fun write(
        data: Any?,
        change: (old: Map<String, Any?>?, fields: MutableMap<String, Any?>?) -> Map<String, Any?>?,
    ): Task<Void> = try {
        // Encoding errors end up in the returned Task here, while Firestore's set and update throw
        // them at the call.
        val fields = data?.let(Mapper::toFields)
        firestore.write(collectionPath, id) { old -> change(old, fields) }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    @Suppress("UNCHECKED_CAST")
    private fun copyOf(fields: Map<String, Any?>) = Mapper.copy(fields) as MutableMap<String, Any?>

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path && other.firestore === firestore
    override fun hashCode(): Int = path.hashCode()
    override fun toString(): String = "DocumentReference($path)"
}

private fun deliver(executor: Executor?, block: () -> Unit) {
    // Without an executor the block runs on the calling thread here; Firestore runs such listeners
    // on the Android main thread.
    if (executor == null) block() else executor.execute(block)
}
