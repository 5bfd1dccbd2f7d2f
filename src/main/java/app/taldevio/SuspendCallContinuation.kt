package app.taldevio

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallContinuation(val suspendFunction: (Any?) -> Any?, completion: Continuation<Any?>?) :
    SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                StdHelpers.throwOnFailure(result)
                label = 1
                if (suspendFunction(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> StdHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SuspendCallContinuation(suspendFunction, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<Any?>) as SuspendCallContinuation)
            .invokeSuspend(Unit)
    }
}
