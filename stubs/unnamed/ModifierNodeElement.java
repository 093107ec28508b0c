// Stand-in for ModifierNodeElement: create and update of its node.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract BaseState create();

    public abstract void update(BaseState node);
}
