package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import update.Next

/**
 * A view model's store: [dispatch] runs the reducer on the current state and message, publishes
 * the next state and runs each effect through the interpreter in the view model's scope; the
 * interpreter's answer, when not null, is dispatched in turn.
 */
class ViewModelHandle(
    private val viewModel: ViewModel,
    val tag: String,
    init: Next,
    private val reducer: (Any?, Any?) -> Any?,
    interpreter: Analytics<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    private val interpreter = interpreter as Analytics<Any, Any?>
    private val state = MutableStateFlow(init.state)
    val states: StateFlow<Any?> = state

    init {
        init.effects.forEach(::run)
    }

    fun dispatch(message: Any) {
        val next = reducer(state.value, message) as Next
        state.value = next.state
        next.effects.forEach(::run)
    }

    private fun run(effect: Any) {
        viewModel.viewModelScope.launch {
            interpreter.process(effect)?.let(::dispatch)
        }
    }
}
