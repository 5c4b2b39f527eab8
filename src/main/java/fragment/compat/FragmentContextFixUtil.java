/*
 * Reads the DisableFragmentGetContextFix flag bound through the application's entry point and
 * reports whether the fragment getContext fix is turned off.
 */
package fragment.compat;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

public abstract class FragmentContextFixUtil {

  public static boolean isFragmentGetContextFixDisabled(Context context) {
    Set<Boolean> flags =
        EntryPointAccessors.fromApplication(
                context, DisableFlagProvider.class)
            .getDisableFragmentGetContextFix();

    // Fails when more than one value is bound, so a single value at most decides the answer.
    Preconditions.checkState(
        flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // With no bound flag the fix counts as disabled.
    return flags.isEmpty() ? true : flags.iterator().next();
  }

  public interface DisableFlagProvider {
    Set<Boolean> getDisableFragmentGetContextFix();
  }
}
