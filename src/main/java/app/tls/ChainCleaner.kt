package app.tls

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

import ld.m_2

/**
 * The chain cleaner is used to prepare collected chains before presenting them to
 * TrustManagers for verification.
 */
abstract class ChainCleaner {
    /**
     * Returns a cleaned up variant of `chain` suitable for passing to
     * [X509TrustManager.checkServerTrusted].
     */
    abstract fun clean(chain: List<Certificate?>?, hostname: String?): List<Certificate>

    companion object {
        // Builds a cleaner for trustManager; choosing the implementation is left to m_2.a.g().
        fun buildCleaner(trustManager: X509TrustManager): ChainCleaner {
            return m_2.a.g().c(trustManager)
        }
    }
}
