// Stand-in for Compose UI's layout node, its measure/place delegates and coordinators as the lookahead pass lambdas read them: declarations only (the stand-in renderer lays out Android Views).
package unnamed;

public final class LayoutNodeState {
    public LookaheadDelegate lookaheadDelegate;
    public int previousPlaceOrder, placeOrder;
    public UsageState usage;
    public PassState lookaheadPassState;
    public Object constraints;
    public long offset;

    /**
     * This is always null here, while a LayoutNode gives null only while it is detached.
     */
    public LayoutOwner getOwner() { return null; }

    public void markPlaced(boolean placed) { }
}

final class LookaheadDelegate {
    int pass;
    LayoutNode layoutNode;
    boolean placedInLayout;
    OuterCoordinator getOuterCoordinator() { return null; }
}

abstract class LayoutNode {
    Lookahead lookahead;
    NodeChain nodeChain;
    abstract NodeList getChildren();
    abstract Object getZSortedChildren();

    static final class Lookahead { LayoutNodeState state; }

    static final class NodeChain { LayoutCoordinator inner; }
}

abstract class LayoutOwner {
    LookaheadRoot lookaheadRoot;
    abstract PlacementScope getPlacementScope();
}

abstract class LookaheadRoot {
    boolean pending;
    abstract InvalidationObserver getObserver();
}

interface InvalidationObserver { void clearInvalid(); }

abstract class OrderedChildren {
    Object list;
    abstract Object get(int index);
}

final class NodeSet extends java.util.HashSet<Object> { }

class LookaheadState {
    boolean pending;
    PlacementScope scope;
}

interface LayoutCoordinator { LookaheadState getLookaheadState(); }

abstract class CoordinatorWrapper extends LookaheadState implements LayoutCoordinator { }

abstract class OuterCoordinator {
    CoordinatorWrapper wrappedBy;
    abstract LookaheadPlaceable getLookaheadState();
}

interface MeasureScope { void measure(Object constraints); }

interface LookaheadPlaceable extends MeasureScope { }

final class PassState { boolean dirty, wasDirty; }

enum UsageState { InLayoutBlock, NotUsed }

final class PlacementUtils { static boolean isLookahead(LayoutNode node) { return false; } }

abstract class PlacementScope { static void place(PlacementScope scope, LookaheadPlaceable placeable, long offset) { } }
