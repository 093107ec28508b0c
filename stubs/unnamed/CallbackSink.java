// Stand-in for MutableInteractionSource: only a type here.
package unnamed;

public interface CallbackSink {
}
