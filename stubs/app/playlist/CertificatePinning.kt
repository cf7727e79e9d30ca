// Stand-ins for OkHttp's certificate pinner, and handshake under renamed names; the real OkHttp
// (okhttp3, served) does the work.
package app.playlist

import java.security.cert.Certificate
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

/** CertificatePinner: its chain cleaner, when one is set. */
class ControllerRef(@JvmField val chainCleaner: ChainCleaner?)

/** CertificateChainCleaner, taking the host first. */
class ChainCleaner(private val cleaner: CertificateChainCleaner) {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate> = cleaner.clean(chain, hostname)
}

/** Handshake: the peer's certificates. */
class ChannelHolder(private val handshake: Handshake) {
    fun certificates(): List<Certificate> = handshake.peerCertificates
}
