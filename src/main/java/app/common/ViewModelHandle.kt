/*
 * Keeps one store's state in a StateFlow owned by a view model. Every change to that state goes
 * through the reducer via dispatch.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.EffectProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.state.StateResult

/**
 * A view model's store: [dispatch] runs the reducer on the current state and message, publishes
 * the next state and runs each effect through the interpreter in the view model's scope; the
 * interpreter's answer, when not null, is dispatched in turn.
 */
class ViewModelHandle(
    private val viewModel: ViewModel,
    val tag: String,
    init: StateResult,
    private val reducer: (Any?, Any?) -> Any?,
    interpreter: EffectProcessor<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    private val interpreter = interpreter as EffectProcessor<Any, Any?>
    private val state = MutableStateFlow(init.state)
    val states: StateFlow<Any?> = state

    init {
        // The initial effects launch during construction, so the interpreter may dispatch before
        // the caller has finished setting up; a null effect throws here.
        init.effects.forEach { run(it!!) }
    }

    fun dispatch(message: Any) {
        // The reducer must return a StateResult; any other value throws ClassCastException.
        val next = reducer(state.value, message) as StateResult
        state.value = next.state
        next.effects.forEach { run(it!!) }
    }

    private fun run(effect: Any) {
        viewModel.viewModelScope.launch {
            interpreter.process(effect)?.let(::dispatch)
        }
    }
}
