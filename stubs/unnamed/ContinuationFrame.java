// Stand-in for kotlin.coroutines.Continuation under the name ContinuationFrame: the completion that a renamed suspend body resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationFrame extends Continuation<Object> {
}
