// Stand-in for the draggable/scrollable state that LoginStepContent's library case (a scrollable-modifier factory) reads; only what that case names, it hands the modifier on unchanged.
package unnamed;

public class ScrollController {
    public ObservableValue orientation;
    public ScrollValue scrollState;

    public interface ScrollValue { float currentValue(); }
}

interface ObservableValue { Object getValue(); void setValue(Object value); }

interface Behavior {}

enum LayoutDir { Ltr, Rtl }

final class ControllerLambda implements Invokable {
    final ScrollController controller;
    ControllerLambda(ScrollController controller, byte kind) { this.controller = controller; }
    @Override public Object invoke(Object value) { return value; }
}

final class ValueLambda implements Invokable {
    final MutableValue value;
    ValueLambda(MutableValue value, byte kind) { this.value = value; }
    @Override public Object invoke(Object delta) { return kotlin.Unit.INSTANCE; }
}

final class LambdaBehavior implements Behavior {
    final ValueLambda onDelta;
    LambdaBehavior(ValueLambda onDelta) { this.onDelta = onDelta; }
}

final class ScrollBinding {
    ScrollBinding(Behavior behavior, ScrollController controller) {}
}

final class StateFactory {
    static MutableValue rememberState(Invokable calculation, Composer composer) { return new MutableValue(null); }
}

final class CoroutineHelpers {
    /**
     * Ignores every argument and returns ColorScheme.defaults, so no scroll handling is attached,
     * unlike Compose's scrollable modifier.
     */
    static Shape createSession(ScrollBinding binding, RequestSpec orientation, boolean enabled, boolean reverse, CallbackSink interactions) { return ColorScheme.defaults; }
}
