/*
 * Rewrites a line's font ascent and descent in chooseHeight so that the line takes a fixed height.
 * The height difference is split between top and bottom by topRatio, or by the font's own ascent
 * share when topRatio is -1. The values are computed on the first call with a positive font height
 * and cached in the fields, so later lines reuse them. The first line (start 0) takes the adjusted
 * ascent, the line whose end equals targetLine takes the adjusted descent, and all other edges
 * take the full values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class RatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int targetLine;
    public final boolean roundAscent;
    public final boolean roundDescent;
    public final float topRatio;
    public final int alignMode;

    public int adjustedAscent;
    public int fullAscent;
    public int fullDescent;
    public int adjustedDescent;
    public int ascentPadding;
    public int descentPadding;

    public RatioLineHeightSpan(float lineHeight, int targetLine, boolean roundAscent, boolean roundDescent, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.targetLine = targetLine;
        this.roundAscent = roundAscent;
        this.roundDescent = roundDescent;
        this.topRatio = topRatio;
        this.alignMode = alignMode;
        // Integer.MIN_VALUE marks the cache as not yet computed; chooseHeight tests adjustedAscent
        // for it.
        this.adjustedAscent = Integer.MIN_VALUE;
        this.fullAscent = Integer.MIN_VALUE;
        this.fullDescent = Integer.MIN_VALUE;
        this.adjustedDescent = Integer.MIN_VALUE;

        // Any topRatio outside [0, 1] is rejected unless it is exactly -1, which selects the
        // font-derived ratio.
        if (!((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f)) {
            Checks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        if (descent - ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        // A line counts as last when its end offset equals targetLine.
        boolean isLastLine = end == this.targetLine;
        // A single line keeping both its own ascent and descent stays untouched unless mode 2 applies
        if (isFirstLine && isLastLine && this.roundAscent && this.roundDescent && this.alignMode != 2) {
            return;
        }
        int mode = this.alignMode;
        if (this.adjustedAscent == Integer.MIN_VALUE) {
            // Example: lineHeight 30, ascent -16, descent 4, topRatio 0.5 give targetHeight 30 and
            // extra 10, then descentShift ceil(10 * 0.5) = 5, fullDescent 9 and fullAscent -21, a
            // span of exactly 30.
            int targetHeight = (int) ((float) Math.ceil(this.lineHeight));
            int extra = targetHeight - (descent - ascent);
            if (mode != 1 || extra > 0) {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                }
                // When the line grows (extra > 0), the descent moves by the (1 - ratio) share,
                // leaving the ratio share to the ascent; when it shrinks, extra * ratio is used.
                // Example: extra -5 with ratio 0.5 gives ceil(-2.5) = -2.
                int descentShift = (int) ((float) ((extra <= 0 ? ((float) Math.ceil((double) (((float) extra) * ratio))) : (float) Math.ceil(((double) (extra * (1.0f - ratio)))))));
                int newDescent = fontMetricsInt.descent + descentShift;
                this.fullDescent = newDescent;
                this.fullAscent = newDescent - targetHeight;
                if (mode == 0 || extra >= 0) {
                    int newAscent = newDescent - targetHeight;
                    // A set round flag keeps the font's own value at that edge. The padding fields
                    // record how far each adjusted edge lies beyond the font's, and are 0 when
                    // rounded.
                    this.adjustedAscent = this.roundAscent ? fontMetricsInt.ascent : newAscent;
                    this.adjustedDescent = this.roundDescent ? fontMetricsInt.descent : newDescent;
                    this.ascentPadding = fontMetricsInt.ascent - this.adjustedAscent;
                    this.descentPadding = this.adjustedDescent - fontMetricsInt.descent;
                } else if (mode == 2) {
                    int currentAscent = fontMetricsInt.ascent;
                    int newAscent = newDescent - targetHeight;
                    // In mode 2 with a shrinking line, a set round flag keeps whichever edge is
                    // nearer the baseline, and a clear one keeps the farther edge. Ascents are
                    // negative, hence max for the ascent and min for the descent.
                    this.adjustedAscent = this.roundAscent ? Math.max(currentAscent, newAscent) : Math.min(currentAscent, newAscent);
                    int currentDescent = fontMetricsInt.descent;
                    int computedDescent = this.fullDescent;
                    this.adjustedDescent = this.roundDescent ? Math.min(currentDescent, computedDescent) : Math.max(currentDescent, computedDescent);
                    this.ascentPadding = 0;
                    this.descentPadding = 0;
                }
            } else {
                // Mode 1 with extra 0 or less leaves the font metrics exactly as they are.
                int currentAscent = fontMetricsInt.ascent;
                this.fullAscent = currentAscent;
                int currentDescent = fontMetricsInt.descent;
                this.fullDescent = currentDescent;
                this.adjustedAscent = currentAscent;
                this.adjustedDescent = currentDescent;
                this.ascentPadding = 0;
                this.descentPadding = 0;
            }
        }
        fontMetricsInt.ascent = isFirstLine ? this.adjustedAscent : this.fullAscent;
        fontMetricsInt.descent = isLastLine ? this.adjustedDescent : this.fullDescent;
    }
}
