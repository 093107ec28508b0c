// Stand-in for Modifier.pointerInput: the handler is kept on the element; the View hands each touch's x, as a fraction of its width, to the handler's Function1 face.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureUtils {
    public static UiModifier pointerInput(rw0 modifier, Integer key, PointerInputEventHandler handler) {
        return UiModifier.add(modifier, UiModifier.POINTER, 0L, handler, key);
    }
}
