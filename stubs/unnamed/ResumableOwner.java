// Stand-in for the suspend function whose frame ResumableContinuation is (its first-commit name ResumeOwner is the transport's OkHttp callback).
package unnamed;

public interface ResumableOwner {
    Object resumeWith(Object first, Object second, Object third, ResumableContinuation frame);
}
