// Stand-in for PaddingValues as the type ButtonDefaults.ContentPadding has.
package unnamed;

public interface InsetSpec {
}
