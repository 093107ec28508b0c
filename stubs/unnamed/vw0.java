// Stand-in for ModifierNodeElement (short name vw0): create (f) and update (g) of its node.
package unnamed;

public abstract class vw0 {
    public abstract qw0 f();

    public abstract void g(qw0 node);
}
