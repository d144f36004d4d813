// Stand-in for Play Core in-app update's com.google.android.play.core.install.model.UpdateAvailability.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
