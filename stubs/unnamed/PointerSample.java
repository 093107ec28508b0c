// Stand-in for PointerInputChange as the pointer node builds it (the same type as PointerChange): its times, pressure and flags.
package unnamed;

public final class PointerSample extends PointerChange {
    public final long time, previousTime;
    public final float pressure;
    public final int flags;

    /**
     * Drops several arguments and leaves position zero; PointerInputChange keeps them all.
     */
    public PointerSample(long id, long uptime, long time, boolean down, float pressure, long previousUptime, long previousTime, boolean previousDown,
            boolean pressed, int flags, long scrollDelta, float scale, long originalEvent) {
        this.id = id;
        this.uptime = uptime;
        this.time = time;
        this.pressure = pressure;
        this.previousTime = previousTime;
        this.pressed = pressed;
        this.flags = flags;
    }
}
