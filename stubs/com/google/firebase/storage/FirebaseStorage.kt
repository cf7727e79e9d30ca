// Stand-in for Firebase Storage (a server): objects are files under FirebaseStorage.root, download
// URLs are file:// URIs of those files, and every call completes at once.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import java.net.URLDecoder

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference(this, "")

    fun getReference(location: String): StorageReference = reference.child(location)

    /** Takes this stand-in's file:// download URLs, gs://bucket/path and https://…/o/<path> URLs. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val path = when {
            fullUrl.startsWith("file:") -> {
                val file = File(URI(fullUrl)).canonicalFile
                val base = root.canonicalFile
                require(file.path.startsWith(base.path + File.separator)) { "The storage Uri is not under $base: $fullUrl" }
                file.relativeTo(base).invariantSeparatorsPath
            }
            fullUrl.startsWith("gs://") -> fullUrl.removePrefix("gs://").substringAfter('/', "")
            fullUrl.startsWith("http") && "/o/" in fullUrl ->
                URLDecoder.decode(fullUrl.substringAfter("/o/").substringBefore('?'), "UTF-8")
            else -> throw IllegalArgumentException("The storage Uri could not be parsed: $fullUrl")
        }
        return reference.child(path)
    }

    companion object {
        private val instance = FirebaseStorage()
        const val BUCKET = "standin.appspot.com"

        /** Folder that holds the stored objects. */
        @JvmStatic
        @Volatile
        var root: File = File(System.getProperty("java.io.tmpdir"), "storage-standin")

        /** Reads content:// uploads; when unset, the running application is used if there is one. */
        @JvmStatic
        @Volatile
        var context: Context? = null

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val storage: FirebaseStorage, private val key: String) {
    val path: String get() = "/$key"
    val name: String get() = key.substringAfterLast('/')
    val bucket: String get() = FirebaseStorage.BUCKET
    val root: StorageReference get() = StorageReference(storage, "")
    val parent: StorageReference?
        get() = if (key.isEmpty()) null else StorageReference(storage, key.substringBeforeLast('/', ""))

    fun child(pathString: String): StorageReference =
        StorageReference(storage, "$key/$pathString".split('/').filter { it.isNotEmpty() }.joinToString("/"))

    private val file: File get() = File(FirebaseStorage.root, key)

    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = put { open(uri) }
    fun putBytes(bytes: ByteArray): Task<UploadTask.TaskSnapshot> = put { bytes.inputStream() }

    private fun put(source: () -> InputStream): Task<UploadTask.TaskSnapshot> = attempt {
        if (key.isEmpty()) throw StorageException(StorageException.ERROR_UNKNOWN, 400, "Cannot upload to the root reference.")
        val target = file
        target.parentFile?.mkdirs()
        source().use { input -> target.outputStream().use { input.copyTo(it) } }
        UploadTask.TaskSnapshot(this, metadataOf(target))
    }

    private fun open(uri: Uri): InputStream = when (uri.scheme) {
        "file" -> FileInputStream(uri.path ?: "")
        "content" -> (FirebaseStorage.context ?: runningApplication())?.contentResolver?.openInputStream(uri)
            ?: throw StorageException(StorageException.ERROR_UNKNOWN, 0, "No Context to read $uri (set FirebaseStorage.context)")
        null -> FileInputStream(uri.toString())
        else -> throw StorageException(StorageException.ERROR_UNKNOWN, 0, "Cannot read $uri")
    }

    private fun runningApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()

    fun getFile(destinationFile: File): Task<FileDownloadTask.TaskSnapshot> = attempt {
        val source = existing()
        destinationFile.parentFile?.mkdirs()
        source.copyTo(destinationFile, overwrite = true)
        FileDownloadTask.TaskSnapshot(this, source.length())
    }

    val downloadUrl: Task<Uri> get() = attempt { Uri.fromFile(existing()) }

    val metadata: Task<StorageMetadata> get() = attempt { metadataOf(existing()) }

    /** Fails with ERROR_OBJECT_NOT_FOUND when nothing is stored here, like the service. */
    fun delete(): Task<Void> = attempt {
        existing().delete()
        var dir = file.parentFile
        val base = FirebaseStorage.root.absoluteFile
        while (dir != null && dir.absoluteFile != base && dir.list()?.isEmpty() == true) {
            dir.delete()
            dir = dir.parentFile
        }
        null
    }

    /** Objects directly under this reference (items) and the folders below it (prefixes). */
    fun listAll(): Task<ListResult> = attempt {
        val entries = file.listFiles()?.sortedBy { it.name } ?: emptyList()
        ListResult(
            entries.filter { it.isFile }.map { child(it.name) },
            entries.filter { it.isDirectory }.map { child(it.name) },
        )
    }

    private fun existing(): File = file.takeIf { key.isNotEmpty() && it.isFile }
        ?: throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, 404, "Object does not exist at location.")

    private fun metadataOf(f: File) = StorageMetadata(this, f.length(), f.lastModified())

    private fun <T> attempt(block: () -> T?): Task<T> = try {
        Tasks.forResult(block())
    } catch (e: StorageException) {
        Tasks.forException(e)
    } catch (e: Exception) {
        Tasks.forException(StorageException(StorageException.ERROR_UNKNOWN, 0, e.message ?: e.toString(), e))
    }

    override fun equals(other: Any?): Boolean = other is StorageReference && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = "gs://${FirebaseStorage.BUCKET}/$key"
}

class StorageMetadata internal constructor(
    val reference: StorageReference?,
    val sizeBytes: Long,
    val updatedTimeMillis: Long,
) {
    val name: String? get() = reference?.name
    val path: String get() = reference?.path?.removePrefix("/") ?: ""
    override fun toString(): String = "StorageMetadata(path=$path, sizeBytes=$sizeBytes)"
}

/** Names the upload's snapshot type; uploads here complete at once as a plain Task. */
class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val metadata: StorageMetadata?) {
        val bytesTransferred: Long get() = metadata?.sizeBytes ?: 0
        val totalByteCount: Long get() = bytesTransferred
    }
}

/** Names the download's snapshot type; downloads here complete at once as a plain Task. */
class FileDownloadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val totalByteCount: Long) {
        val bytesTransferred: Long get() = totalByteCount
    }
}

class ListResult internal constructor(val items: List<StorageReference>, val prefixes: List<StorageReference>)

class StorageException @JvmOverloads constructor(
    val errorCode: Int,
    val httpResultCode: Int,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
        const val ERROR_CANCELED = -13040
    }
}
