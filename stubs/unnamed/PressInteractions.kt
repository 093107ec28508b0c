// Stand-in for the clickable node's press-interaction emitters that FillWaitCoroutine calls on its node (named MutableValue there): declarations only.
package unnamed

fun MutableValue<*>.fillStore(position: Long, interactions: CallbackSink) {}

fun MutableValue<*>.publishResult(released: Boolean, interactions: CallbackSink) {}
