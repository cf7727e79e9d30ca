// Stand-in for RxJava's Consumer under a renamed name (I).
package functions

interface ValueConsumer {
    fun accept(value: Any?)
}
