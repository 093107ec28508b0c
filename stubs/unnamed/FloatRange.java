// Stand-in for ClosedFloatingPointRange: a slider's range.
package unnamed;

public final class FloatRange {
    public final float start, end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
