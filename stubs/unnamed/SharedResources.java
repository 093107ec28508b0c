// Stand-in for a shared library singleton: only a type here.
package unnamed;

public final class SharedResources {
}
