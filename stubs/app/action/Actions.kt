// Stand-ins for merged (R8) callback interfaces under renamed names: a runnable action and a value consumer.
package app.action

fun interface Action {
    fun run()
}

fun interface ConsumerAction {
    fun accept(item: Any?)
}
