// Stand-in for the Kotlin class R8 shrank to kotlin.jvm.internal.l: the owner class a compiled function reference names (its "file facade"), only read for reflection.
package kotlin.jvm.internal

class l
