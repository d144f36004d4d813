// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix: no graph binds the flag that disables the fix, so the fix stays on.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
