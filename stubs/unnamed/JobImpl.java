// Stand-in for kotlinx.coroutines.JobSupport: a real kotlinx job that takes a child's cancellation and its parent's.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;

public class JobImpl implements JobHandle {
    public final CompletableJob job = JobKt.Job(null);

    public boolean onChildCancelled(Throwable cause) { return ((JobSupport) job).childCancelled(cause); }

    public void cancelFromParent(JobImpl parent) { ((JobSupport) job).parentCancelled((JobSupport) parent.job); }
}
