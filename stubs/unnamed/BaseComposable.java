// Stand-in for the supertype BaseScreen extends (unidentified; R8 left only the name).
package unnamed;

public abstract class BaseComposable {
}
