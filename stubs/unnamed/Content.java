// Stand-in for the composable content a source-information tracker binds.
package unnamed;

public interface Content {
}
