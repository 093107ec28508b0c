// Stand-in for KeyboardOptions: only a type here.
package unnamed;

public interface KeyboardOptionsHolder {
}
