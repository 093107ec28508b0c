/*
 * Runs one locked mutation step for an owner and marks the owner as running while it does. On
 * success the owner's queued requests are resumed. The finally block always cancels the queue and
 * clears the running and pending flags, including after a normal return.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellableRunner
    (
    private val owner: Owner,
    private val session: Session,
    private val action: Action,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner: Owner = this.owner
        val requests: RequestQueue = owner.requests
        val job: Job = JsonUtils.jobOf(scope.coroutineContext)
        var cancellation: CancellationException? = null
        try {
            owner.running = true
            owner.lock.mutate(MutationPriority.Default, RunnerStep(this.session, owner, this.action, this.timeoutMillis, job, null))
            requests.resumeAll()
        } catch (ex: CancellationException) {
            // The cause is kept so the finally block can pass it to the queued requests. On a
            // normal return or any other exception it stays null.
            cancellation = ex
            throw ex
        } finally {
            owner.running = false
            requests.cancelAll(cancellation)
            owner.pending = false
        }
    }
}
