// Stand-in for kotlin.jvm.functions.Function4 under the name QuadFunction, and the typeface-resolve and selection-drag internals FontLoadingCallback calls: declarations only.
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}

final class TypefaceLoader { FontAdapter fontAdapter; AsyncTypefaceResult pendingResult; }

final class FontRequest { }

final class WeightSpec { int value; }

final class StyleSpec { int value; }

interface FontAdapter { }

interface PlatformFontAdapter extends FontAdapter { ResolvedTypeface resolve(SharedInstances family, FontRequest request, int weight, int style); }

class ResolvedTypeface { Object typeface; }

final class AsyncTypefaceResult {
    Object typeface;
    AsyncTypefaceResult(Object result, AsyncTypefaceResult previous) { }
}

interface SizedLayout { long getSize(); }

final class SelectionMode { }

abstract class DragController {
    Object dragAnchor, hapticFeedback;
    boolean dragStarted;
    abstract long convertPosition(SizedLayout layout, long position);
    abstract void setActive(boolean active);
    abstract void updateSelection(long position, long previous, boolean isStart, SelectionMode mode);
    abstract void setToolbarVisible(boolean visible);
}

final class HapticHelper { static void perform(Object feedback) { } }
