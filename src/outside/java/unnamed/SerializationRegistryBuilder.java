/*
 * A mutable builder for four maps of factories: serializers, parsers, key serializers and key
 * parsers. Each map is keyed by the factory's primitive class and key format. The builder starts
 * empty or with copies of an existing registry's maps. Each register method stores a factory the
 * first time its key appears and accepts a repeat only when the two factories are equal both ways;
 * otherwise it throws GeneralSecurityException. Every register method returns this so calls can be
 * chained, and the static getters return the builder's live maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class SerializationRegistryBuilder {
    public final Map<SerializerKey, SerializerFactory> serializers;

    public final Map<ParserKey, PrimitiveFactory> parsers;

    public final Map<SerializerKey, KeySerializerFactory> keySerializers;

    public final Map<ParserKey, KeyParserFactory> keyParsers;

    public SerializationRegistryBuilder() {
        serializers = new HashMap<>();
        parsers = new HashMap<>();
        keySerializers = new HashMap<>();
        keyParsers = new HashMap<>();
    }

    /**
     * Each map is a shallow copy, so later registrations leave the source registry unchanged while
     * the factory objects stay shared.
     */
    public SerializationRegistryBuilder(SerializationRegistry registry) {
        this.serializers = new HashMap<>(SerializationRegistry.getSerializers(registry));
        this.parsers = new HashMap<>(SerializationRegistry.getParsers(registry));
        this.keySerializers = new HashMap<>(SerializationRegistry.getKeySerializers(registry));
        this.keyParsers = new HashMap<>(SerializationRegistry.getKeyParsers(registry));
    }

    public final SerializationRegistryBuilder registerParser(PrimitiveFactory factory) throws GeneralSecurityException {
        // Each key built here passes null as its third part, so two factories clash when their
        // primitive class and key format make equal keys.
        ParserKey formatKey = new ParserKey(factory.getPrimitiveClass(),
                factory.getKeyFormat(), null);

        if (parsers.containsKey(formatKey)) {
            final PrimitiveFactory existingFactory = parsers.get(formatKey);
            // Equality is checked in both directions, so an asymmetric equals on either side still
            // fails. For example, if A.equals(B) is true but B.equals(A) is false, this throws.
            // When the two are equal, the factory already stored stays in the map.
            if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal parser for already existing object of type: " +
                                formatKey);
            }
        } else {
            parsers.put(formatKey, factory);
        }
        return this;
    }

    public final SerializationRegistryBuilder registerSerializer(SerializerFactory factory) throws GeneralSecurityException {
        // Follows the same rules as registerParser, but on the serializers map.
        SerializerKey formatKey = new SerializerKey(factory.getPrimitiveClass(),
                factory.getKeyFormat(), null);

        if (serializers.containsKey(formatKey)) {
            final SerializerFactory existingFactory = serializers.get(formatKey);
            if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal serializer for already existing object of type: " +
                                formatKey);
            }
        } else {
            serializers.put(formatKey, factory);
        }

        return this;
    }

    /**
     * Key parsers live in their own map, so one ParserKey can hold both a primitive parser and a
     * key parser. The error text matches registerParser's.
     */
    public final SerializationRegistryBuilder registerKeyParser(KeyParserFactory factory) throws GeneralSecurityException {
        ParserKey formatKey = new ParserKey(factory.getPrimitiveClass(),
                factory.getKeyFormat(), null);

        if (keyParsers.containsKey(formatKey)) {
            final KeyParserFactory existingFactory = keyParsers.get(formatKey);
            if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal parser for already existing object of type: " +
                                formatKey);
            }
        } else {
            keyParsers.put(formatKey, factory);
        }
        return this;
    }

    public final SerializationRegistryBuilder registerKeySerializer(KeySerializerFactory factory) throws GeneralSecurityException {
        SerializerKey formatKey = new SerializerKey(factory.getPrimitiveClass(),
                factory.getKeyFormat(), null);

        if (keySerializers.containsKey(formatKey)) {
            final KeySerializerFactory existingFactory = keySerializers.get(formatKey);

            // The message repeats registerSerializer's text, so the text alone does not show which
            // of the two maps rejected the factory.
            if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal serializer for already existing object of type: " +
                                formatKey);
            }
        } else {
            keySerializers.put(formatKey, factory);
        }

        return this;
    }

    /**
     * Returns the live map, not a copy, so writing to it skips the equality checks in the register
     * methods.
     */
    public static Map<SerializerKey, SerializerFactory> getSerializers(SerializationRegistryBuilder builder) {
        return builder.serializers;
    }

    public static Map<ParserKey, PrimitiveFactory> getParsers(SerializationRegistryBuilder builder) {
        return builder.parsers;
    }

    public static Map<SerializerKey, KeySerializerFactory> getKeySerializers(SerializationRegistryBuilder builder) {
        return builder.keySerializers;
    }

    public static Map<ParserKey, KeyParserFactory> getKeyParsers(SerializationRegistryBuilder builder) {
        return builder.keyParsers;
    }
}
