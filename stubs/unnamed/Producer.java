// Stand-in for kotlin.jvm.functions.Function0 under the name Producer (method create).
package unnamed;

public interface Producer extends ActionTask {
}
