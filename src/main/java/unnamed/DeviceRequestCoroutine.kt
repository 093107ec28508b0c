/*
 * Runs one of five device actions picked by caseIndex: a read from the target's source, a
 * user-input mutation, a delta applied with either flag, or animating a position source.
 */
package unnamed

class DeviceRequestCoroutine(
    val target: Any,
    val delayMillis: Long,
    val caseIndex: Byte
) {
    /**
     * Builds case 0 with a zero delay, so invoke reads at the offset given as its argument.
     */
    constructor(target: DeviceTarget) : this(target, 0L, 0)

    // Case 0 receives the offset to read; the other cases receive the launching scope.
    suspend operator fun invoke(argument: Any?): Any? = when (caseIndex.toInt()) {
        0 -> readSuspending((target as DeviceTarget).source, (argument as LongResult).value)
        1 -> {
            (target as DeviceTarget).source.mutate(DispatcherSet.UserInput, UserInputEvent(delayMillis))
            Unit
        }
        2 -> {
            (target as DeviceTarget).source.applyDelta(delayMillis, true)
            Unit
        }
        3 -> {
            (target as DeviceTarget).source.applyDelta(delayMillis, false)
            Unit
        }
        else -> {
            (target as PositionSource).animateTo(LongResult(delayMillis), AnimationDefaults.positionSpec)
            Unit
        }
    }
}
