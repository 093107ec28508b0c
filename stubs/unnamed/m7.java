// Stand-in for the popup disposable (m7 with kind 1 removes the popup): returned by the popup effect.
package unnamed;

public class m7 {
    public final Object target;
    public final byte kind;

    public m7(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
