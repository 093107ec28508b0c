/*
 * Checks that hand-written types built to the Kotlin runtime's shapes work with the real Kotlin
 * library. AwaitAnswer is run by runBlocking: its first invokeSuspend call sets label to 1 and
 * waits on a CancellableWaiter that a separate thread resumes with "answer". The test expects that
 * value back with " resumed" appended, which the code produces on either path out of
 * invokeSuspend. The second test hands one ActionTask to both Kotlin's lazy and TaskRunner and
 * counts how often it runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class KotlinTypesTest {
    // Written like the files' suspend lambdas: suspends on a cancellable waiter that another thread resumes.
    static final class AwaitAnswer extends SuspendLambda implements ComposableFunction {
        int label;

        AwaitAnswer(Frame completion) {
            super(2, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // runBlocking calls this with the real completion, so create builds a new instance
            // bound to it, and that instance starts at label 0.
            return ((AwaitAnswer) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Frame create(Frame completion, Object scope) {
            return new AwaitAnswer(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Label 0 is the first entry. When the waiter has not yet been resumed, getResult
            // gives the suspension marker and the method returns it so the caller waits. A later
            // entry with label 1 takes the else branch, where the resumed value arrives as result.
            if (label == 0) {
                ResultChecks.throwOnFailure(result);
                label = 1;
                CancellableWaiter waiter = new CancellableWaiter(1, RuntimeHelpers.intercepted(this));
                // Set up before the resuming thread starts, so the waiter is ready before any
                // resume can reach it.
                waiter.initCancellability();
                new Thread(() -> waiter.resumeWith("answer")).start();
                result = waiter.getResult();
                // If the thread resumed first, getResult holds "answer" already and execution
                // falls through to the append in this same call.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) return result;
            } else {
                ResultChecks.throwOnFailure(result);
            }
            return result + " resumed";
        }
    }

    @Test
    public void suspendLambdaSuspendsInARealCoroutineAndResumesWithItsResult() throws Exception {
        // The null completion is never used to run: invoke above rebuilds the lambda around the
        // completion that runBlocking supplies.
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AwaitAnswer(null));
        assertEquals("answer resumed", value);
    }

    @Test
    public void actionTaskReachesKotlinAndTaskRunner() {
        StringBuilder runs = new StringBuilder();
        ActionTask task = new ActionTask() {
            @Override
            public Object run() {
                runs.append('r');
                return "done";
            }
        };
        // lazy runs the task for getValue and TaskRunner runs it once more, so "rr" shows that
        // both reached run.
        assertEquals("done", LazyKt.lazy(task).getValue());
        new TaskRunner(task, (byte) 0).run();
        assertEquals("rr", runs.toString());
    }
}
