/*
 * Immutable record of a stored event: its id, the transport context it belongs to and its payload.
 * Both references are required to be non-null. Equality and hashing cover all three fields, and
 * equals accepts any EventRecord.
 */
package unnamed;

public final class PersistedEvent extends EventRecord {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventPayload event;

    public PersistedEvent(long eventId, TransportContext transportContext, EventPayload event) {

        this.eventId = eventId;

        // A null here or for event throws NullPointerException naming the field, so equals and
        // hashCode can dereference both without checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }

        this.transportContext = transportContext;

        if (event == null) {
            throw new NullPointerException("Null event");
        }

        this.event = event;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public EventPayload getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "PersistedEvent{" +
                "id=" + this.eventId +
                ", transportContext=" + this.transportContext +
                ", event=" + this.event +
                "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Any EventRecord can equal this one if its three getters match, not just another
        // PersistedEvent.
        if (!(other instanceof EventRecord)) {
            return false;
        }

        EventRecord that = (EventRecord) other;
        return this.eventId == that.getEventId()
                && this.transportContext.equals(that.getTransportContext())
                && this.event.equals(that.getEvent());
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before xoring in each field, so swapping field
        // order changes the result.
        int h = 1;
        h *= 1_000_003;
        // Folds the high 32 bits into the low ones before narrowing: eventId 2^32 + 1 gives (2^32
        // + 1) ^ 1 = 2^32, which casts to 0.
        h ^= (int) (this.eventId ^ this.eventId >>> 32);
        h *= 1_000_003;
        h ^= this.transportContext.hashCode();
        h *= 1_000_003;
        h ^= this.event.hashCode();
        return h;
    }
}
