/*
 * Static wrappers that forward Java calls to Kotlin standard library and kotlinx.coroutines
 * top-level functions: making a job, a scope over a context, a lazy value, and cancelling a job.
 * Each body is one delegation, so results and errors are the library's own.
 */
package app.util;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Kotlin calls in the forms that the Java code makes them; masked arguments keep their defaults.
public final class KotlinUtils {
    /**
     * mask is ignored; the new job is a child of parent, so cancelling parent cancels it, and a
     * null parent gives a root job.
     */
    public static CompletableJob newJob(Job parent, int mask) {
        return JobKt.Job(parent);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * LazyKt.lazy synchronizes initialization, so the initializer runs at most once, even across
     * threads.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void cancel(Job job, CancellationException cause, int mask, Object unused) {
        // mask and the last argument are ignored; a null cause lets the library make a default
        // CancellationException.
        job.cancel(cause);
    }
}
