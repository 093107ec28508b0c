// Stand-in for the DrawScope's Size as a packed long (width bits high, height bits low).
package unnamed;

public interface PackedPosition {
    long packed();
}
