// Stand-in for FontFamily.Resolver: only a type here.
package unnamed;

public interface FontFamilyResolver {
}
