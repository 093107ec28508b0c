/*
 * Runs one lookahead step for a layout node, chosen by kind: 0 updates the children's lookahead
 * bookkeeping, 1 measures, and any other value places. Kind 0 resets each child's place order and
 * dirty flag, and lets the lookahead root's observer clear invalid entries while each child's
 * pending flag is swapped for the root's. It then restores those flags and calls markPlaced(true)
 * on children that had a place order before but have none now. Kind 1 and the default use the
 * outer coordinator's lookahead state, measuring it with the stored constraints or placing it at
 * the stored offset.
 */
package unnamed;

import kotlin.Unit;

public final class LookaheadMeasureTask implements ActionTask {
    public final byte kind;
    public final LayoutNodeState nodeState;

    public LookaheadMeasureTask(LayoutNodeState state, byte kind) {
        this.kind = kind;
        this.nodeState = state;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeSet changedNodes = null;
        PlacementScope scope = null;
        LayoutNodeState state = this.nodeState;

        switch (kind) {
            case 0: {
                LookaheadDelegate delegate = state.lookaheadDelegate;
                delegate.pass = 0;
                LayoutNode root = delegate.layoutNode;
                NodeList children = root.getChildren();
                Object[] content = children.content;
                int size = children.size;

                int i = 0;
                while (i < size) {
                    LayoutNode child = (LayoutNode) content[i];
                    LayoutNodeState lookaheadState = child.lookahead.state;
                    lookaheadState.getClass();
                    // Saving the old order before resetting it to Integer.MAX_VALUE lets the later
                    // loop spot children that had an order in the last pass but got none in this
                    // one.
                    lookaheadState.previousPlaceOrder = lookaheadState.placeOrder;
                    lookaheadState.placeOrder = Integer.MAX_VALUE;
                    // Only children used in a layout block are reset to NotUsed; other usage
                    // values are left alone.
                    if (lookaheadState.usage == UsageState.InLayoutBlock) {
                        lookaheadState.usage = UsageState.NotUsed;
                    }
                    i++;
                }

                NodeList children1 = root.getChildren();
                Object[] content1 = children1.content;
                int size1 = children1.size;

                for (int j = 0; j < size1; j++) {
                    LayoutNode child = (LayoutNode) content1[j];
                    LayoutNodeState lookaheadState = child.lookahead.state;
                    lookaheadState.getClass();
                    // Clears every child's dirty flag before the lookahead root is consulted; the
                    // last loop copies the outcome into wasDirty.
                    lookaheadState.lookaheadPassState.dirty = false;
                }

                LookaheadRoot lookaheadRoot = state.getOwner().lookaheadRoot;
                // Without a lookahead root nothing below runs and the task throws, even though the
                // orders and dirty flags above have already been reset.
                if (lookaheadRoot != null) {
                    OrderedChildren ordered = (OrderedChildren) root.getZSortedChildren();
                    int size2 = ((NodeList) ordered.list).size;

                    int k = 0;
                    while (k < size2) {
                        LayoutNode child = (LayoutNode) ordered.get(k);
                        LookaheadState ls = child.nodeChain.inner.getLookaheadState();
                        if (ls != null) {
                            // Children whose pending flag is set are collected, with the set
                            // allocated only on the first one. Every flag is then overwritten with
                            // the root's value.
                            if (ls.pending) {
                                if (changedNodes == null) {
                                    changedNodes = new NodeSet();
                                }
                                changedNodes.add(child);
                            }
                            ls.pending = lookaheadRoot.pending;
                        }
                        k++;
                    }

                    // clearInvalid runs while every child's pending flag equals the root's.
                    lookaheadRoot.getObserver().clearInvalid();

                    OrderedChildren ordered2 = (OrderedChildren) root.getZSortedChildren();
                    int size3 = ((NodeList) ordered2.list).size;

                    int m = 0;
                    while (m < size3) {
                        LayoutNode child = (LayoutNode) ordered2.get(m);
                        // Restores the original flags: a child found in the set was true before
                        // and any other child was false, so a null set restores all of them to
                        // false.
                        boolean wasLookaheadPending = changedNodes != null && changedNodes.contains(child);
                        LookaheadState ls = child.nodeChain.inner.getLookaheadState();
                        if (ls != null) {
                            ls.pending = wasLookaheadPending;
                        }
                        m++;
                    }

                    NodeList children2 = root.getChildren();
                    Object[] content2 = children2.content;
                    int size4 = children2.size;

                    for (int n = 0; n < size4; n++) {
                        LayoutNode child = (LayoutNode) content2[n];
                        LayoutNodeState lookaheadState = child.lookahead.state;
                        lookaheadState.getClass();
                        int prevOrder = lookaheadState.previousPlaceOrder;
                        int currOrder = lookaheadState.placeOrder;
                        // For example, a previous order of 3 with a current Integer.MAX_VALUE
                        // means the child got no order this pass, so markPlaced(true) is called; a
                        // child at MAX_VALUE both times is skipped.
                        if (prevOrder != currOrder && currOrder == Integer.MAX_VALUE) {
                            lookaheadState.markPlaced(true);
                        }
                    }

                    NodeList children3 = root.getChildren();
                    Object[] content3 = children3.content;
                    int size5 = children3.size;

                    for (int p = 0; p < size5; p++) {
                        LayoutNode child = (LayoutNode) content3[p];
                        LayoutNodeState lookaheadState = child.lookahead.state;
                        lookaheadState.getClass();
                        PassState passState = lookaheadState.lookaheadPassState;
                        // Keeps this pass's dirty value for the next run, which clears dirty again
                        // at its start.
                        passState.wasDirty = passState.dirty;
                    }
                    return unit;
                }

                Diagnostics.throwIllegalState("Expected lookahead delegate");
                return null;
            }
            case 1: {
                MeasureScope scopeObj = state.lookaheadDelegate.getOuterCoordinator().getLookaheadState();
                // getClass() fails with NullPointerException if there is no lookahead state to
                // measure.
                scopeObj.getClass();

                scopeObj.measure(state.constraints);
                return unit;
            }
            default: {
                LookaheadDelegate delegate = state.lookaheadDelegate;
                LayoutNode layoutNode = delegate.layoutNode;
                boolean lookahead = PlacementUtils.isLookahead(layoutNode);

                // A lookahead node, or one already placed in layout, takes the scope straight from
                // wrappedBy. Otherwise the scope comes from wrappedBy's own lookahead state.
                if (lookahead || delegate.placedInLayout) {
                    LookaheadState ls = delegate.getOuterCoordinator().wrappedBy;
                    if (ls != null) {
                        scope = ls.scope;
                    }
                } else {
                    LayoutCoordinator wrapper = delegate.getOuterCoordinator().wrappedBy;
                    if (wrapper != null) {
                        LookaheadState ls = wrapper.getLookaheadState();
                        if (ls != null) {
                            scope = ls.scope;
                        }
                    }
                }

                PlacementScope ownerScope = scope;
                // When neither path yields a scope, placement falls back to the owner's placement
                // scope.
                if (ownerScope == null) {
                    ownerScope = RowSpec.requireOwner(delegate.layoutNode).getPlacementScope();
                }

                LookaheadPlaceable placeable = delegate.getOuterCoordinator().getLookaheadState();
                placeable.getClass();

                PlacementScope.place(ownerScope, placeable, state.offset);
                return unit;
            }
        }
    }
}
