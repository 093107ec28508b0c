package unnamed

class FlowCollectCoroutine(
    val flow: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(state: StateHolder2, current: Any?) {
        // Emits exactly one value per call, and an exception from flow skips the emit.
        state.emit(flow(current))
    }
}
