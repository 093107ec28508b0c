// Stand-in for the theme wrapper's content: only a type here.
package unnamed;

public interface ContentCallback {
}
