/*
 * Launches coroutine bodies on a TestCoroutineContext and passes them to the entry points of b.
 * The test expects both bodies to run, a CancellationException to pass, and an
 * IllegalStateException to come back as an AssertionError whose message contains its text.
 */
package h.b.l4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.test.TestCoroutineContext;

/** Runs a body in a test coroutine context and fails on unhandled coroutine errors. */
public class TestContextRunnerTest {
    /**
     * Launches on GlobalScope with the test context; the lambda is the coroutine body, which
     * throws the given failure or finishes. triggerActions runs the queued work on the test
     * context, so the body has run before this returns, and Unit is returned so the call can be a
     * body's result.
     */
    private static Unit launch(TestCoroutineContext context, RuntimeException failure) {
        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (failure != null) {
                throw failure;
            }
            return Unit.INSTANCE;
        });
        context.triggerActions();
        return Unit.INSTANCE;
    }

    @Test
    public void failingCoroutineFailsTheRunAndOthersPass() {
        // An array, so the lambdas can count into it.
        int[] ran = {0};
        b.a(new TestCoroutineContext(), context -> { ran[0]++; return launch(context, null); });
        // In kotlinx coroutines a CancellationException cancels the coroutine instead of counting
        // as an uncaught error.
        b.b(null, context -> { ran[0]++; return launch(context, new java.util.concurrent.CancellationException()); }, 1, null);
        assertEquals(2, ran[0]);

        AssertionError error = assertThrows(AssertionError.class, () -> b.a(new TestCoroutineContext(),
                context -> launch(context, new IllegalStateException("boom"))));
        assertTrue(error.getMessage().contains("boom"));
    }
}
