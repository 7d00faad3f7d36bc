/*
 * Chaining builder for ConfigMessage: setItem and setNumber each call copyOnWrite before writing
 * into the held instance, which starts as ConfigMessage's default instance.
 */
package unnamed;

public final class ProtoBuilder2 extends BaseTracker implements ProtoMessageOrBuilder {
    public ProtoBuilder2(ConfigBuilderAccess access) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ProtoBuilder2 setItem(ConfigItem item) {
        copyOnWrite();
        ConfigMessage.setItem((ConfigMessage) this.instance, item);
        return this;
    }

    public final ProtoBuilder2 setNumber(int value) {
        copyOnWrite();
        ConfigMessage.setNumber((ConfigMessage) this.instance, value);
        return this;
    }
}
