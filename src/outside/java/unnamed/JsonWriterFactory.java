/*
 * Collects encoders keyed by class in two maps, one for object encoders and one for value
 * encoders, and hands them to the writers it creates. Registering a class through registerEncoder
 * or registerDecoder removes it from the other map, so the latest registration for a class wins.
 * createWriter returns an encoder that builds a fresh JsonValueWriter on every call. Each one gets
 * the factory's current maps, fallback and indent flag, so registrations made before a call take
 * effect for it.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonWriterFactory implements EncoderRegistry {

    /**
     * Default for fallbackEncoder. It always throws EncodingException naming the value's canonical
     * class name.
     */
    public static final ObjectEncoder FALLBACK_ENCODER =
            (value, context) -> throwMissingEncoder(value, (ObjectEncoderContext) context);

    public static final ValueEncoder STRING_ENCODER =
            (value, context) -> encodeString((String) value, (ValueEncoderContext) context);

    public static final ValueEncoder BOOLEAN_ENCODER =
            (value, context) -> encodeBoolean((Boolean) value, (ValueEncoderContext) context);

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final Map objectEncoders = new HashMap<>();

    public final Map valueEncoders = new HashMap<>();

    public ObjectEncoder fallbackEncoder = JsonWriterFactory.FALLBACK_ENCODER;

    /**
     * Passed to every JsonValueWriter that createWriter builds; false unless
     * setDoubleIndentSmallVesselContext changes it.
     */
    public boolean doubleIndentSmallVesselContext = false;

    /**
     * All three go through registerDecoder, so they start in valueEncoders. A later
     * registerEncoder for any of these classes moves it to objectEncoders.
     */
    public JsonWriterFactory() {
        registerDecoder(String.class, STRING_ENCODER);
        registerDecoder(Boolean.class, BOOLEAN_ENCODER);
        registerDecoder(Date.class, DATE_ENCODER);
    }

    public static void throwMissingEncoder(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public static void encodeString(String value, ValueEncoderContext context) throws IOException {
        context.writeString(value);
    }

    public static void encodeBoolean(Boolean value, ValueEncoderContext context) throws IOException {
        context.writeBoolean(value);
    }

    public DataEncoder createWriter() {
        return new DataEncoder() {
            @Override
            public void encode(Object obj, Writer writer) throws IOException {
                JsonValueWriter valueWriter = new JsonValueWriter(writer,
                        JsonWriterFactory.this.objectEncoders,
                        JsonWriterFactory.this.valueEncoders,
                        JsonWriterFactory.this.fallbackEncoder,
                        JsonWriterFactory.this.doubleIndentSmallVesselContext);
                // close runs only if add returns normally.
                valueWriter.add(obj, false);
                valueWriter.close();
            }

            @Override
            public String encodeToString(Object obj) {
                StringWriter stringWriter = new StringWriter();
                // StringWriter itself does not throw IOException, so this catch covers
                // IOExceptions from the encoders. Whatever reached the StringWriter before the
                // failure is still returned.
                try {
                    encode(obj, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString();
            }
        };
    }

    /**
     * Hands the factory to a configurator for bulk registration and returns this for chaining.
     */
    public JsonWriterFactory configure(EncoderConfigurator configurator) {
        configurator.configure(this);
        return this;
    }

    public JsonWriterFactory setDoubleIndentSmallVesselContext(boolean value) {
        this.doubleIndentSmallVesselContext = value;
        return this;
    }

    @Override
    public JsonWriterFactory registerEncoder(Class cls, ObjectEncoder encoder) {
        Map map = this.objectEncoders;
        map.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public JsonWriterFactory registerDecoder(Class cls, ValueEncoder encoder) {
        Map map = this.valueEncoders;
        map.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * Static and shared by every DateEncoder. The static block sets its zone to UTC before any
         * format call, so output does not depend on the device's zone.
         */
        public static final DateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.US);

        static {
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Object value, Object context) throws IOException {
            encodeDate((Date) value, (ValueEncoderContext) context);
        }

        public void encodeDate(Date date, ValueEncoderContext context) throws IOException {
            context.writeString(DATE_FORMAT.format(date));
        }

        public DateEncoder() {
        }
    }
}
