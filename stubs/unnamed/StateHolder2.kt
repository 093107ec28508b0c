// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name StateHolder2: the real collector interface (emit), also seen as k80.
package unnamed

interface StateHolder2 : kotlinx.coroutines.flow.FlowCollector<Any?>, k80
