// Stand-in for a draw stage's stage data: only a type here.
package unnamed;

public interface StageData {
}
