// Stand-in for kotlin.Lazy as UnsafeLazy implements it: a value computed on first read.
package unnamed;

public interface Lazy {
    Object getValue();
}
