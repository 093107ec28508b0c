// Stand-in for the double conversion interface ErrorThrower implements (unidentified).
package unnamed;

public interface Converter {
    double identity(double value);
}
