// Stand-in for the Composition interface the host's wrapper implements.
package unnamed;

public interface Composition {
    void dispose();
}
