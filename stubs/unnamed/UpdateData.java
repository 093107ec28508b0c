// Stand-in for a draw stage's update data: only a type here.
package unnamed;

public interface UpdateData {
}
