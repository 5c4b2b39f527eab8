/*
 * Result of a credential request: the credential may be null, while the status is declared
 * non-null.
 */
package app.auth.credential;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface CredentialResult extends Result {
    @Nullable
    Credential getCredential();

    @Override
    @NonNull
    Status getStatus();
}
