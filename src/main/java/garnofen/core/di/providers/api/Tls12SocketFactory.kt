/*
 * Wraps an SSLSocketFactory so every SSL socket it hands out also has TLS 1.2 among its enabled
 * protocols, and offers a helper that installs this wrapper on an OkHttp builder. enableTls12 is
 * the entry point: on devices below Android 5.1 it builds a TLS 1.2 SSLContext with the platform
 * default trust manager, wraps that context's socket factory, and passes both to the builder. Each
 * createSocket overload delegates to the wrapped factory and then runs the result through
 * patchForTls12.
 */
package garnofen.core.di.providers.api

import android.os.Build
import android.util.Log

import okhttp3.OkHttpClient.Builder as OkHttpClientBuilder
import okhttp3.TlsVersion

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * Non-SSL sockets pass through untouched; for SSL sockets the protocol list is read and
     * written back with TLS 1.2 appended, so previously enabled versions stay enabled.
     */
    private fun patchForTls12(socket: Socket): Socket {
        return if (socket is SSLSocket) {
            // Enable TLS 1.2
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
            socket
        } else {
            socket
        }
    }

    /**
     * Cipher suite lists come straight from the delegate; only protocols are changed by this
     * wrapper.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(
        s: Socket,
        host: String,
        port: Int,
        autoClose: Boolean
    ): Socket {
        val patchedSocket = delegate.createSocket(s, host, port, autoClose)
        return patchForTls12(patchedSocket)
    }

    override fun createSocket(host: String, port: Int): Socket {
        val patchedSocket = delegate.createSocket(host, port)
        return patchForTls12(patchedSocket)
    }

    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        val patchedSocket = delegate.createSocket(host, port, localHost, localPort)
        return patchForTls12(patchedSocket)
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val patchedSocket = delegate.createSocket(host, port)
        return patchForTls12(patchedSocket)
    }

    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        val patchedSocket = delegate.createSocket(address, port, localAddress, localPort)
        return patchForTls12(patchedSocket)
    }

    companion object {
        /**
         * Built on first use and then cached. Passing a null KeyStore to init makes the factory
         * use the system default trust store. first() throws if no X509TrustManager is present,
         * and enableTls12 catches that because the access happens inside its try.
         */
        private val trustManager: X509TrustManager by lazy {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        @JvmStatic
        fun enableTls12(builder: OkHttpClientBuilder): OkHttpClientBuilder {
            // LOLLIPOP_MR1 is API 22, so an API 21 device takes this branch, while API 22 and
            // above get the builder back unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    sc.init(null, arrayOf<TrustManager>(trustManager), null)
                    builder.sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManager)
                } catch (e: Exception) {
                    Log.d("Tls12SocketFactory", "Error while setting TLS 1.2 compatibility")
                }
            }
            return builder
        }
    }
}
