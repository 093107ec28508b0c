// Stand-in for FontFamily.Resolver (short name x90): only a type here.
package unnamed;

public interface x90 {
}
