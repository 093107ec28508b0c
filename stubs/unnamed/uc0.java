// Stand-in for kotlin.jvm.functions.Function1 (short name uc0, method i).
package unnamed;

public interface uc0 extends Invokable {
}
