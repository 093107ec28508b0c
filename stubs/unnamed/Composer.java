// Stand-in for the Compose Composer: a slot table of keyed groups holding remembered values, change records and nodes.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class Composer {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionId;
    public Stage stage;

    /** One group of the slot table: its key, its slots in call order, its child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeNode node;
        ScopeUpdate scope;
        int slot;
        int child;
        // what the composer had before this group started; restored when it ends
        Group parent;
        boolean wasInserting;
        long hashBefore;
        ComposeNode nodeBefore;
        LocalValueMap localsBefore;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    Group current;
    ComposeNode node;
    LocalValueMap locals = new LocalValueMap();

    /** Composes content under root: groups are matched against the last pass, nodes not reached fall out of the tree. */
    final void composeRoot(Group rootGroup, ComposeNode root, ContentFunction content) {
        rootGroup.slot = 0;
        rootGroup.child = 0;
        current = rootGroup;
        node = root;
        inserting = false;
        setHash(0);
        root.pending = new ArrayList<>();
        content.invoke(this, 1);
        finishGroup(rootGroup);
        root.children.clear();
        root.children.addAll(root.pending);
        current = null;
    }

    final Group start(int key, boolean isNode) {
        Group parent = current;
        Group group = null;
        if (!inserting) {
            for (int i = parent.child; i < parent.children.size(); i++) {
                Group old = parent.children.get(i);
                if (old.key == key && old.isNode == isNode) {
                    group = parent.children.remove(i);
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, isNode);
        }
        parent.children.add(parent.child++, group);
        group.parent = parent;
        group.wasInserting = inserting;
        group.hashBefore = compoundKeyHash;
        group.nodeBefore = node;
        group.localsBefore = locals;
        group.slot = 0;
        group.child = 0;
        inserting = inserting || fresh;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
        current = group;
        return group;
    }

    final void end() {
        Group group = current;
        finishGroup(group);
        if (group.isNode && group.node != null) {
            group.node.children.clear();
            group.node.children.addAll(group.node.pending);
            group.node.pending = null;
        }
        node = group.nodeBefore;
        locals = group.localsBefore;
        inserting = group.wasInserting;
        setHash(group.hashBefore);
        current = group.parent;
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionId = hash;
    }

    // Slots and child groups this pass did not reach belong to branches not taken: they are dropped.
    private static void finishGroup(Group group) {
        while (group.slots.size() > group.slot) {
            group.slots.remove(group.slots.size() - 1);
        }
        while (group.children.size() > group.child) {
            group.children.remove(group.children.size() - 1);
        }
    }

    // Keeps what the rest of the group holds, with its nodes, as the last pass left it.
    public void skipToGroupEnd() {
        Group group = current;
        group.slot = group.slots.size();
        while (group.child < group.children.size()) {
            keepNodes(group.children.get(group.child++));
        }
    }

    private void keepNodes(Group group) {
        if (group.isNode) {
            node.pending.add(group.node);
            return;
        }
        for (Group child : group.children) {
            keepNodes(child);
        }
    }

    public void startRestartGroup(int key) {
        start(key, false);
    }

    public ScopeUpdate endRestartGroup() {
        Group group = current;
        // A scope is always returned here, while Compose's endRestartGroup returns null for a
        // scope that read no state.
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        end();
        return group.scope;
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startGroup(int key) {
        start(key, false);
    }

    // The flag says whether the group is a node group; the group itself knows that already.
    public void endReplaceableGroup() {
        end();
    }

    public void endReplaceableGroup(boolean isNode) {
        end();
    }

    public void endReplaceGroup(boolean isNode) {
        end();
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void end(boolean isNode) {
        end();
    }

    public void endNode(boolean isNode) {
        end();
    }

    public void startNode() {
        start(125, true);
    }

    public void startReusableNode() {
        start(125, true);
    }

    public void createNode() {
        current.node = new ComposeNode();
        useNode();
    }

    public void useNode() {
        Group group = current;
        node.pending.add(group.node);
        node = group.node;
        node.pending = new ArrayList<>();
    }

    /** The node whose properties the setters write: the node of the innermost node group. */
    final ComposeNode currentNode() {
        return node;
    }

    // Every pass runs every body; the whole tree is recomposed from the root (see LifecycleBinding).
    public boolean shouldExecute(int forced, boolean dirty) {
        return true;
    }

    public void skipCurrentGroup() {
        // This keeps the rest of the enclosing group, while Compose's skipCurrentGroup skips only
        // the one group at the current position.
        skipToGroupEnd();
    }

    public Object rememberedValue() {
        Group group = current;
        if (inserting || group.slot >= group.slots.size()) {
            group.slots.add(group.slot, ComposerSentinels.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        // RememberObserver values never get onRemembered here, and slots dropped by finishGroup
        // never get onForgotten, unlike in Compose.
        current.slots.set(current.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != ComposerSentinels.EMPTY && Objects.equals(last, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    /** Starts a group in which the given values are provided to consume; the group's end takes them back. */
    final void startProviders(ProvidedValue... values) {
        start(201, false);
        locals = locals.with(values);
    }

    public LocalValueMap currentCompositionLocalMap() {
        return locals;
    }
}
