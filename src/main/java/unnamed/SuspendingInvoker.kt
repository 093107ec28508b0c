/*
 * Suspends until await returns on the owner's primary dispatcher handle for variant 0, or on the
 * secondary handle for any other variant.
 */
package unnamed

class SuspendingInvoker
    (
    private val owner: WrappedComposition,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val e: MainDispatchers = this.owner.dispatchers
        if (this.variant == 0.toByte()) {
            e.primary.await()
        } else {
            e.secondary.await()
        }
    }
}
