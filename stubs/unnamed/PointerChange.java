// Stand-in for PointerInputChange: the fields and checks the gesture lambdas read.
package unnamed;

public class PointerChange {
    public long id;
    public long uptime;
    public long position;
    public boolean pressed;
    public boolean consumed;

    public boolean isConsumed() { return consumed; }

    public void consume() { consumed = true; }
}
