// Stand-in for Play Core in-app update's com.google.android.play.core.install.InstallState.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
