package unnamed

/** Opens the broker's sign-in (kind 0, the only one started): the login URL goes to the browser. */
class DeskOperation(val model: DeskViewModel, completion: Continuation?, val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        model.startBrokerLogin()
    }
}
