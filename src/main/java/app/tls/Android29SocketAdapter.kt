/*
 * Adapts SSL sockets to Android's SSLSockets and SSLParameters APIs, which need API 29 or later.
 * isSupported and isAvailable gate the adapter's use. setAlpnProtocols turns on session tickets
 * and writes the protocol names into the socket's parameters, and getSelectedProtocol later reads
 * back the name that was negotiated.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.annotation.RequiresApi
import app.body.Protocol
import app.graphics.SocketHelper
import app.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("PrivateApi")
@RequiresApi(29)
internal class Android29SocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

  @RequiresApi(29)
  override fun isAvailable(): Boolean = Platform.isAndroid() && Build.VERSION.SDK_INT >= 29

  @RequiresApi(29)
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    try {
      val applicationProtocol = socket.applicationProtocol
      // A null or empty protocol is reported as null, meaning none was chosen.
      return if (applicationProtocol.isNullOrEmpty()) null else applicationProtocol
    } catch (e: UnsupportedOperationException) {
      // Sockets that reject the query are treated as having no negotiated protocol.
      return null
    }
  }

  @RequiresApi(29)
  override fun setAlpnProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SocketHelper.setUseSessionTickets(socket)
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // A rejected argument is rethrown as IOException, so callers handle it like any other
      // connection failure.
      throw IOException("Android internal error", e)
    }
  }
}
