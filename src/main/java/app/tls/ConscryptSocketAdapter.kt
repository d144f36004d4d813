/*
 * Sets and reads ALPN protocols on Conscrypt sockets through Conscrypt's static helpers. Each call
 * first checks that the socket is a Conscrypt socket. FACTORY accepts a socket only when
 * ConscryptPlatform reports support and the socket is Conscrypt's, and it creates a new adapter
 * for it.
 */
package app.tls

import app.body.Protocol
import app.platform.ConscryptPlatform
import app.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun isAvailable(): Boolean = ConscryptPlatform.isAvailable

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Any other kind of socket yields null instead of failing.
    return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun setAlpnProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (isSupported(socket)) {
      // Session tickets are turned on in the same call that sets the protocol list.
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, Platform.protocolNames(protocols).toTypedArray())
    }
  }

  companion object {
    @JvmField val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      // This checks ConscryptPlatform.isSupported, whereas the adapter's own isAvailable relies on
      // ConscryptPlatform.isAvailable.
      override fun isSupported(socket: SSLSocket): Boolean =
          ConscryptPlatform.isSupported() && Conscrypt.isConscrypt(socket)

      override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
  }
}
