// Stand-in for kotlin.coroutines.Continuation under the name Frame: the completion that a renamed suspend body resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Frame extends Continuation<Object> {
}
