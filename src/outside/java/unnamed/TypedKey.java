/*
 * Serialized key description holding a type URL, an identifier derived from it, key format bytes,
 * parameters, an output prefix type and an optional id requirement. create checks that the prefix
 * type and the id requirement agree before building, while the constructor checks nothing.
 * getPrimitive returns the derived identifier, not the type URL string.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TypedKey implements SerializedKeyData {
    public final String typeUrl;
    public final IdentifierBytes objectIdentifier;
    public final ByteStringValue keyFormat;
    public final KeyParameters parameters;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public TypedKey(String str, ByteStringValue byteStringValue, KeyParameters keyParameters, OutputPrefixType outputPrefixType, Integer num) {
        this.typeUrl = str;
        // The identifier is derived from the type URL once, here, and getPrimitive returns this
        // stored value.
        this.objectIdentifier = TypeUrls.toIdentifier(str);
        this.keyFormat = byteStringValue;
        this.parameters = keyParameters;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = num;
    }

    public static TypedKey create(String str, ByteStringValue byteStringValue, KeyParameters keyParameters, OutputPrefixType outputPrefixType, Integer num) throws GeneralSecurityException {
        // RAW keys must have no id requirement, and every other prefix type, including null, must
        // have one. Example: RAW with 5 throws, a non-RAW type with null throws, and RAW with null
        // or a non-RAW type with 5 pass.
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (num != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (num == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new TypedKey(str, byteStringValue, keyParameters, outputPrefixType, num);
    }

    public final KeyParameters getParameters() {
        return this.parameters;
    }

    public final OutputPrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }

    public final ByteStringValue getKeyFormat() {
        return this.keyFormat;
    }

    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final IdentifierBytes getPrimitive() {
        return this.objectIdentifier;
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }
}
