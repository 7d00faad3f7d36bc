/*
 * Builder for ProtoConfig that starts from its default instance. Each setter calls copyOnWrite
 * before writing to this.instance and returns this for chaining; setVersion goes through
 * ProtoConfig.resetLevel and setMetadata through ProtoConfig.setPayload.
 */
package unnamed;

public final class ConfigBuilder extends BaseTracker implements MessageLiteOrBuilder {
    public ConfigBuilder(ConfigBuilderMarker marker) {
        super(ProtoConfig.getDefaultInstance());
    }

    public final ConfigBuilder setKey(IntMessage intMessage) {
        copyOnWrite();
        ProtoConfig.setConfig((ProtoConfig) this.instance, intMessage);
        return this;
    }

    public final ConfigBuilder setVersion(int i) {
        copyOnWrite();
        ProtoConfig.resetLevel((ProtoConfig) this.instance, i);
        return this;
    }

    public final ConfigBuilder setMetadata(ByteStringValue byteStringValue) {
        copyOnWrite();
        ProtoConfig.setPayload((ProtoConfig) this.instance, byteStringValue);
        return this;
    }
}
