// Stand-in for kotlin.jvm.functions.Function3 (short name zc0, method f).
package unnamed;

public interface zc0 extends ComposableFunction3 {
}
