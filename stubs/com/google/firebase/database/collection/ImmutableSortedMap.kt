// Stand-in for Firebase Database's sorted-map builder key translator: the identity translator keeps each key.
package com.google.firebase.database.collection

class ImmutableSortedMap {
    class Builder {
        fun interface KeyTranslator<C, D> {
            fun translate(key: C): D
        }

        companion object {
            @JvmStatic
            fun a(key: Any?): Any? = key
        }
    }
}
