// Stand-in for an unidentified paint type (short name kq): only a type here.
package unnamed;

public final class kq {
}
