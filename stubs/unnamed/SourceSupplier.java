// Stand-in for what SourceWrapper supplies (unidentified library type).
package unnamed;

public interface SourceSupplier {
}
