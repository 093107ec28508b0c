// Stand-in for kotlin.jvm.functions.Function1 under the name UnaryCallback.
package unnamed;

public interface UnaryCallback extends Invokable {
}
