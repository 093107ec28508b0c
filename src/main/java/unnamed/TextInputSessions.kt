/*
 * Starts a text input session for a node through two explicit suspend state machines.
 * startTextInput requires an attached node and looks up defaultSerializer in the node's local map.
 * When there is no entry, it moves to label 1 and calls requestSession; an existing entry leads to
 * Errors.raise. requestSession moves to label 1 and passes the session and its continuation to the
 * host. After a resume, both routines check for failure and then call Errors.nothingReturned.
 */
package unnamed

object TextInputSessions {

    @JvmField
    val defaultSerializer: SerializerHolder = run {
        val w = SerializerFactory(7.toByte())
        SerializerHolder(w, 1.toByte())
    }

    @JvmStatic
    fun startTextInput(inputNode: InputNode, owner: InputOwner, continuation: SuspendContinuation) {
        val c1: StartContinuation
        // A reused continuation arrives with the top label bit set; the bit is removed, e.g.
        // Int.MIN_VALUE + 1 becomes 1, and the object is reused instead of wrapped.
        if (continuation is StartContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            c1 = continuation
        } else {
            c1 = StartContinuation(continuation)
        }
        val h = c1.result
        val label = c1.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(h)
            Errors.nothingReturned()
            return
        }
        ResultChecks.throwOnFailure(h)
        // An unattached node fails with an error before any lookup.
        if (inputNode.node.attached) {
            val host = NodeUtils.requireOwner(inputNode)
            val n = NodeUtils.requireLayoutNode(inputNode).localMap as NodeState
            if (LocalMaps.lookup(n, defaultSerializer) == null) {
                c1.label = 1
                requestSession(host, owner, c1)
                return
            }
            Errors.raise()
            return
        }
        Errors.fail("establishTextInputSession called from an unattached node")
    }

    @JvmStatic
    fun requestSession(host: SessionHost, session: ComposableFunction, continuation: SuspendContinuation) {
        val d1: RequestContinuation
        if (continuation is RequestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            d1 = continuation
        } else {
            d1 = RequestContinuation(continuation)
        }
        val h = d1.result
        val label = d1.label
        // Labels 1 and 2 are both accepted on resume and handled alike; any other nonzero label is
        // rejected.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ResultChecks.throwOnFailure(h)
                Errors.nothingReturned()
                return
            }
            ResultChecks.throwOnFailure(h)
            Errors.nothingReturned()
            return
        }
        ResultChecks.throwOnFailure(h)
        // The label is set before host.host, so a resume lands in the label 1 branch.
        d1.label = 1
        host.host(session, d1)
    }
}
