// Stand-in for MutableInteractionSource as a remembered value: only a type here.
package unnamed;

public final class InteractionState {
}
