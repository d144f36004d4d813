package myads.adcode.base;

import app.ads.AdHostActivity;

/**
 * The start screens shown between the launcher and the main screen.
 */
public class StartOneAdActivity extends AdHostActivity {
}
