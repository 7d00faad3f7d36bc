/*
 * Value with a name and start and end times, read through abstract getters; it is built through an
 * abstract Builder whose setters chain, and builder() returns TimeRecordData's Builder.
 */
package unnamed;

public abstract class TimeRecord {
    public static Builder builder() {
        return new TimeRecordData.Builder();
    }

    public abstract String getName();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract static class Builder {
        public abstract TimeRecord build();

        public abstract Builder setName(String name);

        public abstract Builder setStartTime(long startTime);

        public abstract Builder setEndTime(long endTime);
    }
}
