// Stand-in for the type of Composer.Empty: marks a slot that holds nothing yet.
package unnamed;

public class EmptyMarker {
}
