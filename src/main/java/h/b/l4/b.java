package h.b.l4;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Unit;
import kotlinx.coroutines.test.TestCoroutineContext;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a2\u0010\u0006\u001a\u00020\u00032\b\b\u0002\u0010\u0001\u001a\u00020\u00002\u0017\u0010\u0005\u001a\u0013\u0012\u0004\u0012\u00020\u0000\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0002\b\u0004H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lh/b/l4/a;", "testContext", "Lkotlin/Function1;", "Lg/y1;", "Lg/l;", "testBody", "a", "(Lh/b/l4/a;Lg/q2/s/l;)V", "kotlinx-coroutines-core"}, k = 2, mv = {1, 4, 0})
public final class b {
    @Deprecated(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports = {"kotlin.coroutines.test"}))
    public static final void a(@NotNull TestCoroutineContext testContext, @NotNull Function1<? super TestCoroutineContext, Unit> testBody) {
        Intrinsics.checkNotNullParameter(testContext, "testContext");
        Intrinsics.checkNotNullParameter(testBody, "testBody");
        testBody.invoke(testContext);
        List<Throwable> finalErrors = testContext.getExceptions();
        boolean z = true;
        if (!(finalErrors instanceof Collection) || !finalErrors.isEmpty()) {
            Iterator it = finalErrors.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!(((Throwable) it.next()) instanceof CancellationException)) {
                        z = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (!z) {
            throw new AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.getExceptions());
        }
    }

    public static void b(TestCoroutineContext testContext, Function1<? super TestCoroutineContext, Unit> testBody, int mask, Object thisObject) {
        if ((mask & 1) != 0) {
            testContext = new TestCoroutineContext();
        }
        a(testContext, (Function1<? super TestCoroutineContext, Unit>) testBody);
    }
}
