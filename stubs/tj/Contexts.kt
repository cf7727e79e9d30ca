// Stand-ins for kotlin.coroutines' CoroutineContext (j_2) and its Element (h_2) under shrunk names: [j_2.x] gets the element of a key.
package tj

interface j_2 {
    fun x(key: Any?): h_2?
}

interface h_2 : j_2 {
    fun getKey(): Any?
}
