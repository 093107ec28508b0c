// Stand-in for kotlin.jvm.functions.Function1 under the name the SIP plan form gives its field setters.
package unnamed;

public interface ValueChangeHandler extends Invokable {
}
