/*
 * A do-nothing suspend block over a PointerInputScope: invoke builds a fresh instance through
 * create and runs invokeSuspend, which rethrows a failed result or returns Unit without
 * suspending. The suppressions allow extending the internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package moe.tlaster.precompose.navigation

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Pointer input block that handles no events and completes right away.
@Suppress("UNCHECKED_CAST")
internal class SwipeItemPointerInputLambda(completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<PointerInputScope, Continuation<in Unit>, Any?> {
    /**
     * State read by invokeSuspend; only 0 is accepted.
     */
    var label = 0

    /**
     * The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SwipeItemPointerInputLambda(
            completion
        ) as Continuation<Unit>

    /**
     * Works on a new instance, leaving this one's label untouched.
     */
    override fun invoke(p1: PointerInputScope, p2: Continuation<in Unit>): Any? =
        (create(p1, p2) as SwipeItemPointerInputLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Rethrows a failure passed in as the result.
                result.getOrThrow()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
