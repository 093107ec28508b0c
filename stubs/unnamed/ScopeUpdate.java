// Stand-in for the restart scope that endRestartGroup returns: holds the restart lambda the code sets; recomposition re-runs the tree from the root.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate {
    public Function2 block;
}
