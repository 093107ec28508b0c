/*
 * Suspending pointer-gesture helpers. One waits for a press and passes it to the gesture
 * processor. The other runs a press–release cycle: it launches a reset task, fires a press
 * callback if one is set, then launches an end task and reports the release.
 */
package unnamed

suspend fun awaitTouchGesture(
    pointerScope: PointerScope,
    session: TouchSession,
    target: TouchTarget,
    action: TouchAction,
    listener: TouchListener,
    callback: TouchHandler
) {
    val down = GestureUtils.awaitPress(pointerScope, false, LoadPhase.Initial)
    TouchGestures.processGesture(pointerScope, down, session, target, action, listener, callback)
}

suspend fun launchJob(
    scope: CoroutineScope,
    pointerScope: PointerScope,
    onPress: PressHandler,
    handler: Invokable,
    pressScope: PressScope
) {
    // This task is passed to every later launchAfter call in this function.
    val task = ListBuilders.launch(scope, null, PressResetTask(pressScope, null, 0), 1)
    val down = GestureUtils.awaitFirstPress(pointerScope, 3)
    down.consume()
    if (onPress !== GestureUtils.noPress) {
        GestureUtils.launchAfter(scope, task, PressCallbackTask(onPress, pressScope, down, null, 12))
    }
    val up = GestureUtils.awaitRelease(pointerScope, LoadPhase.Main)
    // A null release means no up event arrived. The end task then gets 0 and the handler is
    // skipped; a real release gets 1 and its position is reported.
    if (up == null) {
        GestureUtils.launchAfter(scope, task, PressEndTask(pressScope, null, 0))
    } else {
        up.consume()
        GestureUtils.launchAfter(scope, task, PressEndTask(pressScope, null, 1))
        handler.invoke(LongResult(up.position))
    }
}
