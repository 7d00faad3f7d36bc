/*
 * Adapts UnknownFieldSet to the protobuf-style schema operations that read, merge, size and write
 * the unknown fields held on each GeneratedMessageBase. A message may hold the shared default set,
 * so write access first swaps in a fresh set, and merging never calls mergeFrom on a set equal to
 * the default. Parsed unknown fields are kept for every reader.
 */
package unnamed;

public final class UnknownFieldSchemaLite extends UnknownFieldSchema {
    @Override
    public final int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldSet) unknownFields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object unknownFields) {
        return ((UnknownFieldSet) unknownFields).getSerializedSizeAsMessageSet();
    }

    @Override
    public final boolean shouldDiscardUnknownFields(Reader reader) {
        return false;
    }

    @Override
    public final Object getFieldsForWrite(Object message) {
        GeneratedMessageBase generatedMessageLite = (GeneratedMessageBase) message;
        UnknownFieldSet f = generatedMessageLite.unknownFields;
        // The shared default instance must not be written to, so the message gets its own new set.
        // Later calls return that same set.
        if (f == UnknownFieldSet.getDefaultInstance()) {
            UnknownFieldSet f2 = UnknownFieldSet.newInstance();
            generatedMessageLite.unknownFields = f2;
            return f2;
        }
        return generatedMessageLite.unknownFields;
    }

    @Override
    public final Object getFields(Object message) {
        return ((GeneratedMessageBase) message).unknownFields;
    }

    @Override
    public final Object merge(Object destFields, Object sourceFields) {
        // A source equal to the default instance adds nothing, so the destination is returned
        // unchanged.
        if (UnknownFieldSet.getDefaultInstance().equals(sourceFields)) {
            return destFields;
        }
        // A destination equal to the default is not merged into with mergeFrom; the result comes
        // from UnknownFieldSet.merge instead. Callers must therefore store the returned object.
        if (UnknownFieldSet.getDefaultInstance().equals(destFields)) {
            return UnknownFieldSet.merge((UnknownFieldSet) destFields, (UnknownFieldSet) sourceFields);
        }
        UnknownFieldSet f = (UnknownFieldSet) sourceFields;
        ((UnknownFieldSet) destFields).mergeFrom(f);
        return destFields;
    }

    @Override
    public final Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    /**
     * Freezes the set in place and returns the same object.
     */
    @Override
    public final Object toImmutable(Object fields) {
        ((UnknownFieldSet) fields).makeImmutable();
        return fields;
    }

    // Tags are (field number << 3) | wire type.
    @Override
    public final void addFixed32(Object fields, int number, int value) {
        ((UnknownFieldSet) fields).addField((number << 3) | 5, Integer.valueOf(value));
    }

    /**
     * Fixed64 uses wire type 1, so field 2 gets tag 17.
     */
    @Override
    public final void addFixed64(Object fields, int number, long value) {
        ((UnknownFieldSet) fields).addField((number << 3) | 1, Long.valueOf(value));
    }

    /**
     * Groups use wire type 3 with the nested set as the value, so field 4 gets tag 35.
     */
    @Override
    public final void addGroup(Object fields, int number, Object subFieldSet) {
        ((UnknownFieldSet) fields).addField((number << 3) | 3, subFieldSet);
    }

    /**
     * Length-delimited values use wire type 2, so field 1 gets tag 10.
     */
    @Override
    public final void addLengthDelimited(Object fields, int number, ByteStringValue value) {
        ((UnknownFieldSet) fields).addField((number << 3) | 2, value);
    }

    /**
     * Varints use wire type 0, so the tag is just the shifted number; field 2 gets tag 16.
     */
    @Override
    public final void addVarint(Object fields, int number, long value) {
        ((UnknownFieldSet) fields).addField(number << 3, Long.valueOf(value));
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageBase) message).unknownFields.makeImmutable();
    }

    /**
     * This method and setFieldsFromBuilder both store the given set directly, without freezing it.
     */
    @Override
    public final void setFields(Object message, Object fields) {
        ((GeneratedMessageBase) message).unknownFields = (UnknownFieldSet) fields;
    }

    @Override
    public final void setFieldsFromBuilder(Object message, Object builderFields) {
        ((GeneratedMessageBase) message).unknownFields = (UnknownFieldSet) builderFields;
    }

    @Override
    public final void writeTo(Object fields, Writer writer) {
        ((UnknownFieldSet) fields).writeTo(writer);
    }
}
