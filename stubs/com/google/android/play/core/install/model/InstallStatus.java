// Stand-in for Play Core in-app update's com.google.android.play.core.install.model.InstallStatus.
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int UNKNOWN = 0;
    int INSTALLING = 3;
    int DOWNLOADED = 11;
}
