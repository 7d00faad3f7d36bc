/*
 * Builder that writes a timestamp, an enabled flag and a name into a ConfigProto2 message that
 * starts from the default instance.
 */
package unnamed;

public final class ConfigBuilder2 extends BaseTracker implements ProtoMessage {
    public ConfigBuilder2(TrackerOptions trackerOptions) {
        super(ConfigProto2.getDefaultInstance());
    }

    public final ConfigBuilder2 setLongValue(long j) {
        // ensureMutable runs before every write to this.message. Each setter returns this, so
        // calls can be chained.
        ensureMutable();
        ConfigProto2.setTimestampMillis((ConfigProto2) this.message, j);
        return this;
    }

    public final ConfigBuilder2 setEnabled(boolean z) {
        ensureMutable();
        ConfigProto2.setEnabled((ConfigProto2) this.message, z);
        return this;
    }

    public final ConfigBuilder2 setName(String str) {
        ensureMutable();
        ConfigProto2.setName((ConfigProto2) this.message, str);
        return this;
    }
}
