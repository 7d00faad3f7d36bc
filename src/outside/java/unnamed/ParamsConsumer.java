/*
 * Keeps a source and a parameter; b casts its argument to rpb and passes both to that object's e
 * method.
 */
package unnamed;

public final class ParamsConsumer implements w19 {
    public final sab param;
    public final lpb protoResultSource;
    
    public ParamsConsumer(lpb source, sab param) {
        this.protoResultSource = source;
        this.param = param;
    }

    @Override
    public final void b(Object obj) {
        ((rpb) obj).e(this.protoResultSource, this.param);
    }
}
