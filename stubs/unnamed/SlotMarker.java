// Stand-in for the type of Composer.Empty as the guide screens name it: the same marker.
package unnamed;

public class SlotMarker extends EmptyMarker {
}
