package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the flow into collector; continuation resumes when the collection ends.
 */
public interface StateResolver {
    Object resolve(FlowCollector collector, Continuation continuation);
}
