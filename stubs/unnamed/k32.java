// Stand-in for kotlin.Unit under the short name k32 (k32.a is the one value); jc0 hands kotlin.Unit on to Kotlin in its place.
package unnamed;

public final class k32 {
    public static final k32 a = new k32();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
