// Stand-in for the save lambda of a saver pair that keeps the value as it is.
package unnamed;

public final class Roots implements Invokable {
    public static final Roots ROOT = new Roots();

    @Override
    public Object invoke(Object value) { return value; }
}
