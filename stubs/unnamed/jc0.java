// Stand-in for kotlin.jvm.functions.Function0 (short name jc0, method a): Kotlin callers get kotlin.Unit where a() returns k32.a.
package unnamed;

public interface jc0 extends ActionTask {
    @Override
    default Object invoke() {
        Object result = a();
        return result == k32.a ? kotlin.Unit.INSTANCE : result;
    }
}
