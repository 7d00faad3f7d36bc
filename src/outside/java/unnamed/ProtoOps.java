/*
 * Two static methods taking an entry schema, a key and a value; the second also takes a
 * ProtoWriter.
 */
package unnamed;

public abstract class ProtoOps {
    public static int computeSize(EntrySchema schema, Object key, Object value) {
        throw null;
    }

    public static void writeTo(ProtoWriter writer, EntrySchema schema, Object key, Object value) {
        throw null;
    }
}
