// Stand-in for TextContextMenuData: only a type here.
package unnamed;

public interface BuiltData {
}
