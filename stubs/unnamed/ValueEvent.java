// Stand-in for the event a ValueListener receives (unidentified).
package unnamed;

public interface ValueEvent {
}
