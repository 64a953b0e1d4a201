/*
 * Checks the lambda class both as a pointer-input block run on a scope and through direct
 * invokeSuspend calls with failed or successful results.
 */
package moe.tlaster.precompose.navigation

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class SwipeItemPointerInputLambdaTest {
    @Test
    fun runsAsPointerInputBlockOnFreshInstance() {
        // The block should still return Unit with label already set to 1.
        val lambda = SwipeItemPointerInputLambda(null).apply { label = 1 }
        val block = lambda as suspend PointerInputScope.() -> Unit
        val scope = SuspendingPointerInputModifierNode(block) as PointerInputScope
        assertEquals(Unit, runBlocking { scope.block() })
    }

    @Test
    fun invokeSuspendRethrowsFailureAndRejectsOtherLabels() {
        val error = RuntimeException()
        assertSame(error, assertFailsWith<RuntimeException> {
            // A failure result is expected back as the same exception object.
            SwipeItemPointerInputLambda(null).invokeSuspend(Result.failure(error))
        })
        val lambda = SwipeItemPointerInputLambda(null).apply { label = 1 }
        // With label 1, a success result must raise IllegalStateException.
        assertFailsWith<IllegalStateException> { lambda.invokeSuspend(Result.success(Unit)) }
    }
}
