// Stand-in for the default-value lambdas of CompositionLocals: give a local's value where none is provided.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalDefault implements Function0<Object> {
    public final byte kind;

    public LocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind 18: JsonFieldViews.expandedLocal, inputs enabled unless the desk says otherwise
        return Boolean.TRUE;
    }
}
