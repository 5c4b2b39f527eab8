/*
 * Finds the certificate that issued and signed the given X.509 certificate, or null if none.
 */
package net.evvavel;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface X509IssuerFinder {

    @Nullable
    X509Certificate findByIssuerAndSignature(@NotNull X509Certificate x509Certificate);

}
