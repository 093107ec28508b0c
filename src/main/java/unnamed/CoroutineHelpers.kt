/*
 * Top-level helpers: createSession wraps its arguments in a SessionBridge typed as Shape, and
 * readSuspending dispatches a ResultRequest carrying a fresh LongHolder, then resolves the
 * holder's value.
 */
package unnamed

fun createSession(config: HttpClientConfig, spec: RequestSpec, firstFlag: Boolean, secondFlag: Boolean, sink: CallbackSink): Shape = SessionBridge(config, spec, firstFlag, secondFlag, sink)

suspend fun readSuspending(source: SuspendSource, amount: Long): LongResult {
    val holder = LongHolder()
    source.dispatch(DispatcherSet.Default, ResultRequest(source, amount, holder, null))
    val resolved = source.resolve(holder.value)
    return LongResult(resolved)
}
val unitResult = StatusCode(1)

val noopHandler = NoopHandlerImpl()

val emptyContext = NoopLogger()
