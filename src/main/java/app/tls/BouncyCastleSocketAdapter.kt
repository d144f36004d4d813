/*
 * Sets and reads ALPN protocols on Bouncy Castle JSSE sockets through BCSSLSocket parameters.
 * FACTORY's isSupported accepts a socket only when the Bouncy Castle platform is available and the
 * socket is a BCSSLSocket. Its create method then returns a fresh adapter for that socket.
 */
package app.tls

import app.body.Protocol
import app.platform.BouncyCastlePlatform
import app.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun isAvailable(): Boolean = BouncyCastlePlatform.isAvailable

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // This cast is unchecked, unlike the one in setAlpnProtocols, so callers must only pass
    // sockets for which isSupported is true.
    val bc = socket as BCSSLSocket
    val applicationProtocol = bc.applicationProtocol

    // A null or empty protocol means none was negotiated and becomes null.
    return if (applicationProtocol.isNullOrEmpty()) null else applicationProtocol
  }

  override fun setAlpnProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets of other types are left untouched.
    if (isSupported(socket)) {
      val bc = socket as BCSSLSocket
      val parameters = bc.parameters

      parameters.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
      // The edited parameters take effect on the socket only once they are assigned back.
      bc.parameters = parameters
    }
  }

  companion object {
    @JvmField val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun isSupported(socket: SSLSocket): Boolean =
          BouncyCastlePlatform.isAvailable && socket is BCSSLSocket

      override fun create(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
  }
}
