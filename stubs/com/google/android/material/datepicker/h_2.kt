// Stand-in for a merged (R8) runnable under its shortened name: kind 1 tells a font callback its request failed.
package com.google.android.material.datepicker

import callbacks.FontRequestCallback

class h_2(@JvmField val target: Any?, @JvmField val value: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as FontRequestCallback).onTypefaceRequestFailed(value)
    }
}
