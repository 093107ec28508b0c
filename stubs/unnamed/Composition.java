// Stand-in for the Composition interface: what the host's wrapper disposes.
package unnamed;

public interface Composition {
    void dispose();
}
