// Stand-in for compose ControlledComposition as the recompose loop ends it: close it, or complete it.
package unnamed;

public interface ClosableEntry {
    void close();

    void complete();
}
