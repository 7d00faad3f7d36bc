/*
 * Returns one StringMessage, built once when the class loads, so every get call yields the same
 * instance.
 */
package unnamed;

public final class EmptyStringMessageProvider implements MessageProvider {

    public static final StringMessage message;

    static {
        ConfigBuilder3 stringMessage = StringMessage.newBuilder();
        stringMessage.setValue("");
        message = (StringMessage) stringMessage.build();
    }

    @Override
    public final StringMessage get() {
        return message;
    }
}
