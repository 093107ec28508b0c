// Stand-in for NoOpOnDragStarted / NoOpOnDragStopped: the default drag callbacks, compared by identity.
package unnamed;

public final class PhaseTags {
    public static final ComposableFunction3 defaultStart = new ComposableFunction3() {
        @Override
        public Object invoke(Object scope, Object value, Object completion) { return kotlin.Unit.INSTANCE; }
    };
    public static final ComposableFunction3 defaultStop = new ComposableFunction3() {
        @Override
        public Object invoke(Object scope, Object value, Object completion) { return kotlin.Unit.INSTANCE; }
    };
}
