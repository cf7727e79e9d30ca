// Stand-in for Cloud Firestore's snapshots and errors (a server's client): read-only views of stored documents.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val fields: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    open val data: Map<String, Any?>?
        @Suppress("UNCHECKED_CAST")
        get() = fields?.let { Mapper.copy(it) as Map<String, Any?> }

    fun exists(): Boolean = fields != null

    fun contains(field: String): Boolean = Mapper.lookup(fields, field) !== Mapper.MISSING

    operator fun get(field: String): Any? = Mapper.lookup(fields, field).takeIf { it !== Mapper.MISSING }?.let(Mapper::copy)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(field: String, valueType: Class<T>): T? = Mapper.convert(get(field), valueType) as T?

    fun getString(field: String): String? = get(field, String::class.java)
    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()
    fun getDouble(field: String): Double? = (get(field) as Number?)?.toDouble()
    fun getBoolean(field: String): Boolean? = get(field) as Boolean?

    /** Null when the document does not exist. */
    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { Mapper.toObject(it, valueType) }

    override fun toString(): String = "DocumentSnapshot{key=${reference.path}, data=$fields}"
}

/** A document that a query returned; it always exists. */
class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any?> get() = super.data!!
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(
    val query: Query,
    private val docs: List<QueryDocumentSnapshot>,
) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = docs
    val isEmpty: Boolean get() = docs.isEmpty()
    fun size(): Int = docs.size
    fun <T> toObjects(clazz: Class<T>): List<T> = docs.map { it.toObject(clazz) }
    override fun iterator(): Iterator<QueryDocumentSnapshot> = docs.iterator()
}

class FirebaseFirestoreException @JvmOverloads constructor(
    message: String,
    val code: Code,
    cause: Throwable? = null,
) : Exception(message, cause) {
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}
