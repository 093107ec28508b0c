// Stand-in for a drag's end Velocity: only a type here.
package unnamed;

public final class StateEvent {
}
