// Stand-in for the compose ValueHolder of a CompositionLocal: reads its value in the locals in force.
package unnamed;

public interface ValueSource {
    Object read(CompositionLocalMap locals);
}
