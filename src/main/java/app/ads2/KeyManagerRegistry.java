/*
 * Holds a registry snapshot in an AtomicReference, and readers take the current RegistryMaps
 * without locking. Each register method copies the current snapshot into a RegistryBuilder, adds
 * one entry and publishes a new RegistryMaps. getPrimitive parses serialized key data with the
 * parser registered for its identifier. When none is registered, it wraps the data in a LegacyKey
 * instead.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import common.StringFormatter;
import keys.Key;

public final class KeyManagerRegistry {
    /**
     * A shared static instance that starts from an empty builder, so nothing is registered until a
     * register method runs.
     */
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();
    public final AtomicReference keyManagerRef;

    public KeyManagerRegistry() {
        RegistryBuilder emptyBuilder = new RegistryBuilder();
        RegistryMaps registryMaps = new RegistryMaps(emptyBuilder);
        this.keyManagerRef = new AtomicReference(registryMaps);
    }

    /**
     * Each lookup builds a fresh ParserKey from KeySerialization.class and the identifier, so it
     * relies on ParserKey equality and hashing covering both. The snapshot is read twice, and the
     * second read is the one used to parse.
     */
    public final Key getPrimitive(KeySerialization keyData) throws GeneralSecurityException {
        AtomicReference atomicReference = this.keyManagerRef;
        RegistryMaps registryMaps = (RegistryMaps) atomicReference.get();
        registryMaps.getClass();
        ByteSequence identifier = keyData.identifier;
        ParserKey parserKey = new ParserKey(KeySerialization.class, identifier);
        if (!registryMaps.keyParsers.containsKey(parserKey)) {
            // No parser registered for this key type: wrap it as a legacy key instead
            try {
                return new LegacyKey(keyData);
            } catch (GeneralSecurityException e) {
                // A failure while building the legacy key is rethrown as RegistryException, with
                // the cause kept.
                throw new RegistryException("Creating a LegacyProtoKey failed", e);
            }
        }
        RegistryMaps currentMaps = (RegistryMaps) atomicReference.get();
        currentMaps.getClass();
        ParserKey lookupKey = new ParserKey(KeySerialization.class, identifier);
        HashMap keyParsers = currentMaps.keyParsers;
        if (!keyParsers.containsKey(lookupKey)) {
            // The message names the requested key type through ParserKey.toString.
            throw new GeneralSecurityException(StringFormatter.concat("No Key Parser for requested key type ", lookupKey.toString(), " available"));
        }
        return ((KeyParser) keyParsers.get(lookupKey)).parseKey(keyData);
    }

    /**
     * The register methods are synchronized so that two concurrent registrations cannot copy the
     * same snapshot and lose one another's entry. Readers never take this lock.
     */
    public final synchronized void registerKeyManager(KeyManagerSpec keyManager) throws GeneralSecurityException {
        // If the add step throws, set is never reached and the published snapshot stays unchanged.
        RegistryBuilder builder = new RegistryBuilder((RegistryMaps) this.keyManagerRef.get());
        builder.addKeyManager(keyManager);
        RegistryMaps registryMaps = new RegistryMaps(builder);
        this.keyManagerRef.set(registryMaps);
    }

    public final synchronized void registerKeyParser(KeyParserSpec keyParser) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryMaps) this.keyManagerRef.get());
        builder.addKeyParser(keyParser);
        RegistryMaps registryMaps = new RegistryMaps(builder);
        this.keyManagerRef.set(registryMaps);
    }

    public final synchronized void registerKeyCreator(KeyCreatorSpec keyCreator) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryMaps) this.keyManagerRef.get());
        builder.addKeyCreator(keyCreator);
        RegistryMaps registryMaps = new RegistryMaps(builder);
        this.keyManagerRef.set(registryMaps);
    }

    public final synchronized void registerKeyFactory(KeyFactorySpec keyFactory) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryMaps) this.keyManagerRef.get());
        builder.addKeyFactory(keyFactory);
        RegistryMaps registryMaps = new RegistryMaps(builder);
        this.keyManagerRef.set(registryMaps);
    }
}
