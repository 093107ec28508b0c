// Stand-in for InteractionSource: only a type here.
package unnamed;

public interface InteractionSource {
}
