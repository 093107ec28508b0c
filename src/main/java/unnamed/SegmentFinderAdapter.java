/*
 * Exposes a SharedHolder as a platform SegmentFinder by forwarding each boundary query, with its
 * offset, to the matching holder method and returning the answer unchanged. The holder therefore
 * defines what a segment is.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final SharedHolder source;

    public SegmentFinderAdapter(SharedHolder source) {
        super();
        this.source = source;
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.source.nextStart(offset);
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.source.nextEnd(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.source.previousStart(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.source.previousEnd(offset);
    }
}
