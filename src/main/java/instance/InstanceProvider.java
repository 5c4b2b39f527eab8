/*
 * Exposes a Companion holder whose getter always returns null and whose setter ignores its
 * argument, so no provider is ever stored.
 */
package instance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InstanceProvider {

    final class InstanceHolder {

        public static final InstanceHolder INSTANCE = new InstanceHolder();

        @Nullable
        final public InstanceProvider getInstance() {
            return null;
        }

        final public void setInstance(@Nullable InstanceProvider instance) {
        }

    }

    @NotNull
    InstanceHolder Companion = InstanceHolder.INSTANCE;

}
