// Stand-in for Material's CarouselLayoutManager: n0 refreshes the keylines.
package com.google.android.material.carousel

abstract class CarouselLayoutManager {
    abstract fun n0()
}
