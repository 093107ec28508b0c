// Stand-in for kotlinx.coroutines.Job as ChildJobNode names its parent: the job a child handle belongs to.
package unnamed;

public interface JobHandle {
}
