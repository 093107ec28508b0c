// Stand-in for Easing: maps a fraction to a fraction.
package unnamed;

public interface FloatConverter {
    float convert(float fraction);
}
