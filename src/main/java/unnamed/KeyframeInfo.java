/*
 * A value object pairing a vector value with an easing. equals and hashCode use exactly those two
 * fields, so instances work as map keys and in comparisons. toString always reports arc mode 0,
 * which is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyframeInfo {
    public final Easing easing;
    public final VectorValue vectorValue;

    public KeyframeInfo(VectorValue vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyframeInfo)) {
            return false;
        }
        KeyframeInfo keyframeInfo = (KeyframeInfo) obj;
        return Intrinsics.areEqual(this.vectorValue, keyframeInfo.vectorValue) && Intrinsics.areEqual(this.easing, keyframeInfo.easing);
    }

    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is (easing hash + 31 × vector hash) × 31. Unlike
        // equals, this dereferences both fields.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
