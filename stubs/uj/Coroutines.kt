// Stand-in for Kotlin's coroutine wrappers under their shrunk names (kotlin.coroutines.intrinsics keeps them internal): a coroutine over a suspend block, and a pass-through step, each with the empty context (b_2, d_2) or a given one (c_2, e_2).
package uj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Starts [block] on [receiver] when first resumed; the block's result completes it. */
class b_2(private val block: (Any?, Any?) -> Any?, completion: Continuation<Any?>, private val receiver: Any?) : vj.a_2(completion) {
    private var label = 0

    /**
     * A third or later call gives back result; Kotlin's wrapper throws IllegalStateException once
     * the coroutine has completed.
     */
    override fun invokeSuspend(result: Any?): Any? = if (label++ == 0) block(receiver, this) else result
}

class c_2(completion: Continuation<Any?>, context: CoroutineContext, private val block: (Any?, Any?) -> Any?, private val receiver: Any?) :
    vj.c_2(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? = if (label++ == 0) block(receiver, this) else result
}

/** Hands what it is resumed with on to its completion. */
class d_2(completion: Continuation<Any?>) : vj.a_2(completion) {
    override fun invokeSuspend(result: Any?): Any? = result
}

class e_2(completion: Continuation<Any?>, context: CoroutineContext) : vj.c_2(completion, context) {
    override fun invokeSuspend(result: Any?): Any? = result
}
