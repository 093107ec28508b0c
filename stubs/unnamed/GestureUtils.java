// Stand-in for Modifier.pointerInput: the handler is kept on the element; the View hands each touch's x, as a fraction of its width, to the handler's Function1 face; the tap detector's press helpers are declared only.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureUtils {
    // The tap detector's press helpers (declared only).
    public static final PressHandler noPress = null;

    public static PointerChange awaitPress(PointerScope scope, boolean requireUnconsumed, LoadPhase pass) { return null; }

    public static PointerChange awaitFirstPress(PointerScope scope, int mask) { return null; }

    public static PointerChange awaitRelease(PointerScope scope, LoadPhase pass) { return null; }

    public static kotlinx.coroutines.Job launchAfter(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.Job first, kotlin.jvm.functions.Function2 block) { return null; }

    public static UiModifier pointerInput(Modifier modifier, Integer key, PointerInputEventHandler handler) {
        return UiModifier.add(modifier, UiModifier.POINTER, 0L, handler, key);
    }
}
