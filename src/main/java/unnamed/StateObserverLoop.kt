package unnamed

class StateObserverLoop
    (
    private val sink: (Boolean) -> Unit,
) : suspend (StateFlowHolder) -> Unit {

    // Reports every initial-phase event to the sink; never returns on its own.
    override suspend fun invoke(scope: StateFlowHolder) {
        while (true) {
            val event: InputEvent = scope.awaitEvent(EventPhase.Initial)
            // The sink gets true when the event does not match, and false when it does.
            this.sink(!Predicates.matches(event))
        }
    }
}
