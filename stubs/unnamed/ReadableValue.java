// Stand-in for State<T>: a value that composition reads.
package unnamed;

public interface ReadableValue<T> {
    T getValue();
}
