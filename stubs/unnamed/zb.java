// Stand-in for AnnotatedString (short name zb): only a type here.
package unnamed;

public final class zb {
}
