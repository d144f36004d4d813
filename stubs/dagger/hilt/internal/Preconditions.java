// Stand-in for Hilt's dagger.hilt.internal.Preconditions: the state check the Hilt bases make.
package dagger.hilt.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, args));
        }
    }
}
