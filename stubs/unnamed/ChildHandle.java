// Stand-in for kotlinx.coroutines.ChildHandle: the link a parent job keeps to a child.
package unnamed;

public interface ChildHandle {
    JobHandle getParent();

    boolean childCancelled(Throwable cause);
}
