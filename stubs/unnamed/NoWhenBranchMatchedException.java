// Stand-in for kotlin.NoWhenBranchMatchedException under the name the file uses unqualified: the real one.
package unnamed;

public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
