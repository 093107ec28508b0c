// Stand-in for the started handler coroutine: resumes the intercepted continuation.
package unnamed;

public final class StartedCoroutine {
    public final kotlin.coroutines.Continuation<Object> continuation;

    public StartedCoroutine(kotlin.coroutines.Continuation<Object> continuation) { this.continuation = continuation; }

    public void resumeWith(Object value) { continuation.resumeWith(value); }
}
