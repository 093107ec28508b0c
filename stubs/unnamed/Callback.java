// Stand-in for an R8-merged library Runnable lambda (animation end / tap outside), by kind: declared only.
package unnamed;

public final class Callback implements Runnable {
    public final Object first, second, third;
    public final byte kind;

    public Callback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() { }
}
