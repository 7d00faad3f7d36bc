/*
 * Contract for turning a SourceRequest into a ConvertedRequest and for rewriting an EventPayload.
 */
package unnamed;

public interface RequestConverter {
    ConvertedRequest convert(SourceRequest request);

    EventPayload transform(EventPayload payload);
}
