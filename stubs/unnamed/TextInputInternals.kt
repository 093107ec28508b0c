// Stand-in for Compose UI's establishTextInputSession internals (node, owner, session request frames): declarations only (no app field starts a session here).
package unnamed

typealias SuspendContinuation = Continuation

class SerializerFactory(@JvmField val kind: Byte)

class SerializerHolder(@JvmField val factory: SerializerFactory, @JvmField val kind: Byte)

class NodeState

object LocalMaps { @JvmStatic fun lookup(map: NodeState, key: Any?): Any? = null }

interface InputNode { val node: BaseNode }

class BaseNode { @JvmField var attached = false }

interface InputOwner : ComposableFunction

interface SessionHost { fun host(session: ComposableFunction, continuation: SuspendContinuation) }

open class LabeledFrame(completion: SuspendContinuation) : SuspendContinuation by completion { @JvmField var label = 0; @JvmField var result: Any? = null }

class StartContinuation(completion: SuspendContinuation) : LabeledFrame(completion)

class RequestContinuation(completion: SuspendContinuation) : LabeledFrame(completion)
