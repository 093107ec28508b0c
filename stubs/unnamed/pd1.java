// Stand-in for an ObjectRef (f = element): the running drag position.
package unnamed;

public class pd1 {
    public Object f;
}
