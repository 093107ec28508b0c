// Stand-in for a text context-menu cache key: only a type here.
package unnamed;

public final class TraceKey {
}
