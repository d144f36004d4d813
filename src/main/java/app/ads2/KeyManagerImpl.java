/*
 * Key manager for AeadPrimitive that builds an AeadCipher from the value reached through the
 * format message's A() and g() calls.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends KeyManagerBase {
	public KeyManagerImpl() {
		super(AeadPrimitive.class);
	}

	@Override
	public final Object createKey(ProtoMessage format) throws GeneralSecurityException {
		return new AeadCipher(((com.google.android.gms.internal.ads.x2_2) format).A().g());
	}
}
