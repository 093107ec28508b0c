// Stand-in for kotlin.jvm.internal.markers.KMutableMap.Entry: the real marker.
package unnamed;

public interface MapEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
