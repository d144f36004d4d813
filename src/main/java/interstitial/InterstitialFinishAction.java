package interstitial;

import app.ads.AdManager;
import app.launch.LauncherActivity;

/**
 * Carries the launcher through the splash interstitial's load, which opens the main screen after
 * it.
 */
public final class InterstitialFinishAction implements AdManager.Listener {
    /**
     * Kept so the load's outcome can lead back to this launcher and on to the main screen.
     */
    public final LauncherActivity owner;

    public InterstitialFinishAction(LauncherActivity owner) {
        this.owner = owner;
    }
}
