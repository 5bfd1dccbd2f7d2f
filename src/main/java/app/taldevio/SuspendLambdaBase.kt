/*
 * Runs a suspend body through its continuation. Each resume passes the incoming Result to
 * invokeSuspend, and a finished value is forwarded once to the completion.
 */
package app.taldevio

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The body of a suspend lambda: resuming it runs invokeSuspend and hands what it returns to its completion
abstract class SuspendLambdaBase(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * With no completion, the body runs in EmptyCoroutineContext.
     */
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // invokeSuspend receives the whole Result, so a failure arrives still wrapped, where
        // StdHelpers.throwOnFailure can rethrow it.
        val outcome = invokeSuspend(result)
        // COROUTINE_SUSPENDED means the body will be resumed again later, so the completion must
        // wait. Any other value is handed on as a success.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(Result.success(outcome))
        }
    }
}
