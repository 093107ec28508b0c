// Stand-in for the movable-content state paired with an Entry (compose runtime).
package unnamed;

public interface EntryValue {
}
