// Stand-in for a Material time picker view under its shortened (R8) name: g redraws it.
package com.google.android.material.timepicker

abstract class e_2 {
    abstract fun g()
}
