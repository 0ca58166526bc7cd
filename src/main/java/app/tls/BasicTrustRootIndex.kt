/*
 * Builds a map from subject name to the CA certificates with that subject. findIssuer looks up a
 * certificate's issuer name in this map and returns the first candidate whose public key verifies
 * the certificate's signature.
 */
package app.tls

import java.security.PublicKey
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes trusted CA certificates by subject so that the issuer of a
 * certificate can be looked up and checked against its signature.
 */
class BasicTrustRootIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    private val index: Map<X500Principal, Set<X509Certificate>>

    init {
        val map: MutableMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            // Several CA certificates can share one subject name, so each name maps to a set that
            // keeps insertion order.
            var subjectCaCerts: MutableSet<X509Certificate>? = map[subject]
            if (subjectCaCerts == null) {
                subjectCaCerts = LinkedHashSet()
                map[subject] = subjectCaCerts
            }
            subjectCaCerts.add(caCert)
        }
        this.index = map
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val subjectCaCerts: Set<X509Certificate> = index[issuer] ?: return null
        for (subjectCaCert in subjectCaCerts) {
            val publicKey: PublicKey = subjectCaCert.publicKey
            try {
                // verify throws when the signature does not match this key; the exception is
                // swallowed so the next candidate with the same name is tried.
                cert.verify(publicKey)
                return subjectCaCert
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    override fun equals(o: Any?): Boolean {
        // Two indexes are equal when they map the same subjects to the same certificate sets.
        return o === this || o is BasicTrustRootIndex &&
            o.index == index
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }
}
