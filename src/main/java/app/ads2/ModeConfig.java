/*
 * Value holder for a mode code plus two integers. of checks the size's flags in priority order
 * (three, two, zero). Only in the fallback mode 1 does it carry the size's extra and flag values;
 * other modes use zeros.
 */
package app.ads2;

import client.AdSizeInfo;

public final class ModeConfig {
	public final int mode;
	public final int extra;
	public final int flags;

	public ModeConfig(final int mode, final int extra, final int flags) {
		this.mode = mode;
		this.extra = extra;
		this.flags = flags;
	}

	public static ModeConfig of(final AdSizeInfo size) {
		if (size.useModeThree)
			return new ModeConfig(3, 0, 0);
		else if (size.useModeTwo)
			return new ModeConfig(2, 0, 0);
		else if (size.useModeZero)
			return new ModeConfig(0, 0, 0);
		else
			return new ModeConfig(1, size.extraValue, size.flagValue);
	}

	public boolean isModeThree() {
		return this.mode == 3;
	}
}
