/*
 * Consumer tied to a ProtoResultSource. accept casts each value to ProtoResult and throws
 * ClassCastException for any other type.
 */
package unnamed;

public final class ResultHandler implements ValueConsumer {

    public final ProtoResultSource owner;

    public ResultHandler(ProtoResultSource source, int i, long j, long j2) {
        this.owner = source;
    }


    @Override
    public final void accept(Object obj) {
        ProtoResult result = (ProtoResult) obj;

    }
}
