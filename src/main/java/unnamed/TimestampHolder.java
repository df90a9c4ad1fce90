/*
 * Immutable snapshot of six Long times, each copied once from a RecordBuilder in the constructor
 * and exposed through a getter. Later changes to the builder do not reach an existing holder.
 */
package unnamed;

public final class TimestampHolder {
    /**
     * The fields are boxed Long, so any of them holds null if the builder supplies null.
     */
    public final Long startTime;
    public final Long endTime;
    public final Long firstTime;
    public final Long lastTime;
    public final Long midTime;
    public final Long totalTime;

    public TimestampHolder(RecordBuilder builder, BuilderMarker marker) {
        this.startTime = RecordBuilder.getStartTime(builder);
        this.endTime = RecordBuilder.getEndTime(builder);
        this.firstTime = RecordBuilder.getFirstTime(builder);
        this.lastTime = RecordBuilder.getLastTime(builder);
        this.midTime = RecordBuilder.getMidTime(builder);
        this.totalTime = RecordBuilder.getTotalTime(builder);
    }

    public final Long getFirstTime() {
        return this.firstTime;
    }

    public final Long getLastTime() {
        return this.lastTime;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final Long getMidTime() {
        return this.midTime;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final Long getTotalTime() {
        return this.totalTime;
    }
}
