// Stand-in for a Material time picker view under its shortened (R8) name (AX): g redraws it.
package com.google.android.material.timepicker

abstract class e_2 {
    abstract fun g()
}
