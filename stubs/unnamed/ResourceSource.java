// Stand-in for the source SourceWrapper keeps (unidentified library type).
package unnamed;

public interface ResourceSource {
}
