/*
 * Runs one pointer-input block to completion on a scope built from that same block and prints its
 * result.
 */
package moe.tlaster.precompose.navigation

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import kotlinx.coroutines.runBlocking

// Does Modifier.pointerInput's part: runs the block on Compose's own scope.
fun main() {
    val block = SwipeItemPointerInputLambda(null) as suspend PointerInputScope.() -> Unit
    val scope = SuspendingPointerInputModifierNode(block) as PointerInputScope
    // runBlocking holds this thread until the block finishes.
    println(runBlocking { scope.block() })
}
