/*
 * Cleans a server certificate chain by having Android's trust manager extensions verify it against
 * the hostname and return the chain they built. A verification failure is raised as
 * SSLPeerUnverifiedException. Equality and hashing both follow the identity of the wrapped trust
 * manager, so two cleaners built over the same trust manager are equal.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import app.certificates.CertificateCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** A certificate cleaner that uses [X509TrustManagerExtensions.checkServerTrusted] on Android API */
internal class AndroidCertificateCleaner(
    private val trustManager: X509TrustManager, private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateCleaner() {

  override fun cleanCertificateChain(hostname: String, chain: MutableList<Certificate>): MutableList<Certificate> {
    // The chain must hold only X509Certificate entries, because the array passed to the extensions
    // is built from it.
    val certificates = (chain as MutableList<X509Certificate>).toTypedArray()
    try {
      @Suppress("DEPRECATED")
      return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
          as MutableList<Certificate>
    } catch (e: CertificateException) {
      // Keeps the original message and cause so callers can still see why trust failed.
      val ssle = SSLPeerUnverifiedException(e.message)
      ssle.initCause(e)
      throw ssle
    }
  }

  /**
   * Reference identity (===) is used here to match the identityHashCode used in hashCode.
   */
  override fun equals(other: Any?): Boolean = other is AndroidCertificateCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)

}
