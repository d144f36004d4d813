/*
 * Creates wrappers around algorithm factories and, for each wrapper, fixes once in the constructor
 * how algorithm instances are looked up on the current platform. deriveKey forwards the algorithm
 * name to that strategy's getInstance. The static initializer builds seven wrappers, and five of
 * them are kept in the public constants.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ProviderWrapper {
    public static final ProviderWrapper MAC_INSTANCE;
    public static final ProviderWrapper SIGNATURE_INSTANCE;
    public static final ProviderWrapper AEAD_INSTANCE;
    public static final ProviderWrapper HYBRID_INSTANCE;
    public static final ProviderWrapper RANDOM_INSTANCE;
    public final AlgorithmInstanceStrategy impl;

    static {
        RANDOM_INSTANCE = new ProviderWrapper(new providers.RandomFactory());
        AEAD_INSTANCE = new ProviderWrapper(new factories.AeadFactory());
        new ProviderWrapper(new common.DigestFactory());
        new ProviderWrapper(new common.AgreementFactory());
        MAC_INSTANCE = new ProviderWrapper(new common.MacFactory());
        SIGNATURE_INSTANCE = new ProviderWrapper(new SignatureFactory());
        HYBRID_INSTANCE = new ProviderWrapper(new common.HybridFactory());
    }

    public ProviderWrapper(AlgorithmInstanceFactory factory) {
        // the lookup strategy depends on the running platform
        if (PlatformCheck.preferDefaultStrategy()) {
            this.impl = new DefaultAlgorithmStrategy(factory);
        } else {
            String vendor = System.getProperty("java.vendor");
            if ("The Android Project".equals(vendor)) {
                this.impl = new AndroidAlgorithmStrategy(factory);
            } else {
                this.impl = new FallbackAlgorithmStrategy(factory);
            }
        }
    }

    public final Object deriveKey(String algorithm) throws GeneralSecurityException {
        // Any GeneralSecurityException from the strategy propagates to the caller.
        return this.impl.getInstance(algorithm);
    }
}
