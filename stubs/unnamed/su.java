// Stand-in for kotlin.coroutines.Continuation under its short name, as Flow.collect takes it (Composer2 is the same).
package unnamed;

public interface su extends kotlin.coroutines.Continuation<Object> {
}
