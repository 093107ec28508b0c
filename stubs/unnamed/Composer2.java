// Stand-in for kotlin.coroutines.Continuation under the name Composer2: the completion that a renamed suspend body resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Composer2 extends Continuation<Object>, su {
}
