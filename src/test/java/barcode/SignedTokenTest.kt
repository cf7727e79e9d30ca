/*
 * Tests BarcodeWriter's key fetch and signature checks against a loopback socket that acts as both
 * the HTTP proxy and the TLS keys server. serve() points SdkSettings.domain, the default HTTPS
 * socket factory and the default ProxySelector at that socket. Its accept thread records the
 * CONNECT line, the GET line and the Host header into requests. It then replies with answer, or
 * holds the connection when answer is null. stop() ends the thread and restores the globals saved
 * when the instance was built.
 */
package barcode

import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import sdk.SdkSettings

/**
 * A signed token: the keys come from the SDK domain's keys URL, which the settings point
 * at a loopback server here (the domain, and the proxy the HTTPS request goes through).
 */
class SignedTokenTest {
    /**
     * Port 0 takes any free port, and binding to loopback accepts only local connections.
     */
    private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
    private val requests = CopyOnWriteArrayList<String>()
    private var answer: String? = null
    private val held = ArrayList<SSLSocket>()
    /**
     * These are captured per test instance before serve() changes the globals, so stop() can put
     * them back.
     */
    private val oldProxies = ProxySelector.getDefault()
    private val oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val oldDomain = SdkSettings.domain

    /**
     * One context serves both ends. Its key managers give the proxy's TLS side the key in
     * keys.p12. Its trust store is built empty and holds only that file's "keys" certificate, and
     * it is what the client trusts once this becomes the default factory.
     */
    private val tls = SSLContext.getInstance("TLS").apply {
        val store = KeyStore.getInstance("PKCS12").apply {
            SignedTokenTest::class.java.getResourceAsStream("/barcode/keys.p12").use { load(it, PASSWORD) }
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }
        val trust = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setCertificateEntry("keys", store.getCertificate("keys"))
        }
        val trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
        init(keys.keyManagers, trusted.trustManagers, null)
    }

    /**
     * Reads a header block one byte at a time, dropping CR and splitting on LF, up to the first
     * empty line or the end of the stream. Reading bytes singly leaves everything after the blank
     * line, such as the TLS handshake, unread.
     */
    private fun InputStream.head(): List<String> {
        val lines = ArrayList<String>()
        val line = StringBuilder()
        while (true) {
            val c = read()
            if (c < 0) return lines
            if (c == '\n'.code) {
                if (line.isEmpty()) return lines
                lines += line.toString()
                line.clear()
            } else if (c != '\r'.code) line.append(c.toChar())
        }
    }

    @Before
    fun serve() {
        SdkSettings.domain = "keys.test"
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, server.localSocketAddress))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: java.io.IOException) = Unit
        })
        // A proxy that tunnels to a TLS server; the server answers with the keys JSON, or never.
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // Once stop() closes the socket, accept throws, the failure becomes null and the
                // loop ends.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                requests += socket.getInputStream().head().first()
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                // Layers server-mode TLS on the tunnel socket; autoClose is true, so closing
                // secure also closes the socket under it.
                val secure = tls.socketFactory.createSocket(socket, null, socket.port, true) as SSLSocket
                secure.useClientMode = false
                val request = secure.inputStream.head()
                requests += request.first()
                requests += request.first { it.startsWith("Host:") }
                // Without an answer the connection is held open, unanswered.
                val body = answer ?: held.add(secure).let { continue }
                secure.outputStream.write(
                    "HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.toByteArray().size}\r\nConnection: close\r\n\r\n$body".toByteArray()
                )
                secure.close()
            }
        }
    }

    @After
    fun stop() {
        server.close()
        ProxySelector.setDefault(oldProxies)
        HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory)
        SdkSettings.domain = oldDomain
    }

    @Test
    fun aKeyFetchedByIdVerifiesTheTokensSignature() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val body = Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(pair.public.encoded)
        val pem = "-----BEGIN PUBLIC KEY-----\n$body\n-----END PUBLIC KEY-----"
        // Newlines are escaped as \n, so the JSON value decodes back to the line-broken PEM; the
        // "other" entry checks that the key is chosen by id.
        answer = "{\"other\":\"x\",\"kid-1\":\"${pem.replace("\n", "\\n")}\"}"

        val key = BarcodeWriter.parsePublicKey(BarcodeWriter.fetchPublicKeyById("kid-1")!!)

        assertEquals(listOf("CONNECT www.keys.test:443 HTTP/1.1", "GET /.well-known/oauth/openid/keys/ HTTP/1.1", "Host: www.keys.test"), requests)
        val signed = Signature.getInstance("SHA256withRSA").run {
            initSign(pair.private)
            update("header.payload".toByteArray())
            Base64.getUrlEncoder().encodeToString(sign())
        }
        // Signatures are URL-safe base64. A changed payload or a signature that is not base64
        // gives false, not an exception.
        assertTrue(BarcodeWriter.verifySignature(key, "header.payload", signed))
        assertFalse(BarcodeWriter.verifySignature(key, "header.payloaD", signed))
        assertFalse(BarcodeWriter.verifySignature(key, "header.payload", "not base64!"))
    }

    @Test
    fun aMissingIdIsEmptyAndABadKeyFails() {
        answer = "{\"kid-1\":\"abc\"}"
        // An id absent from the JSON gives an empty string.
        assertEquals("", BarcodeWriter.fetchPublicKeyById("kid-2"))
        assertThrows(InvalidKeySpecException::class.java) {
            BarcodeWriter.parsePublicKey("-----BEGIN PUBLIC KEY-----\nAAAA\n-----END PUBLIC KEY-----")
        }
    }

    @Test
    fun noAnswerWithinFiveSecondsGivesNull() {
        val started = System.nanoTime()
        assertNull(BarcodeWriter.fetchPublicKeyById("kid-1"))
        // With answer null the request hangs, so null must come only after at least 5 s
        // (5_000_000_000 ns).
        assertTrue(System.nanoTime() - started >= 5_000_000_000L)
    }

    private companion object {
        val PASSWORD = "loopback".toCharArray()
    }
}
