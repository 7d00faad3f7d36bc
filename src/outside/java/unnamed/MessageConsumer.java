/*
 * Consumer bound at construction to a result source and a key, both final.
 */
package unnamed;

public final class MessageConsumer implements ValueConsumer {
    public final ProtoResultSource owner;
    public final String key;

    public MessageConsumer(ProtoResultSource source, String key, long modified, long receivedAt) {
        owner = source;
        this.key = key;
    }

    @Override
    public final void accept(Object newResult) {
        // only checks the value's type
        ProtoResult result = (ProtoResult) newResult;
    }
}
