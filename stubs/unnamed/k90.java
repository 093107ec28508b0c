// Stand-in for an unidentified anchor type (short name k90): only a type here.
package unnamed;

public final class k90 {
}
