// Stand-in for kotlin.jvm.internal.markers.KMappedMarker: the real marker of a Kotlin read-only collection type.
package unnamed;

public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
