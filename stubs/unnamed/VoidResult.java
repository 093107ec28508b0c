// Stand-in for kotlin.Unit under the name VoidResult: the files hold its one value in a variable of this type.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
