// Stand-in for kotlin.jvm.functions.Function0 under the name the files use: each method name the files call runs the one the class implements.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionTask extends Function0<Object> {
    // A class implements one of these; the others reach it around the ring.
    @Override
    default Object invoke() { return run(); }

    default Object run() { return execute(); }

    default Object execute() { return create(); }

    default Object create() { return a(); }

    default Object a() { return invoke(); }
}
