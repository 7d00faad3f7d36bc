/*
 * Consumer that hands each accepted ProtoResult to the stored source and sink through deliver.
 */
package unnamed;

public final class ChainedConsumer implements ValueConsumer {

    public final ProtoResultSource source;
    public final CompletionSink sink;

    public ChainedConsumer(ProtoResultSource protoResultSource, CompletionSink completionSink) {
        this.source = protoResultSource;
        this.sink = completionSink;
    }

    /**
     * Any other object type fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ProtoResult) obj).deliver(this.source, this.sink);
    }
}
