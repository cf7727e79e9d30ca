// Stand-in for Play Install Referrer's ReferrerDetails (outside code that can't be had here).
package com.android.installreferrer.api

import android.os.Bundle

/** The install referrer's answer, as the bundle [a]. */
class ReferrerDetails(@JvmField val a: Bundle)
