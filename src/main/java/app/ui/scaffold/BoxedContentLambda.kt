/*
 * Wraps a content lambda so it runs under a fixed color, choosing its path by mode. Modes 0 and 1
 * run the same code through ContentColorProvider.provide. Any other mode converts the color with
 * d1.Color, passes it to ContentColorLocal.local.a and hands the result and the content to
 * m0.p_2.a.
 */
package app.ui.scaffold

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class BoxedContentLambda(private val color: Long, private val content: Function2<Any?, Any?, Any?>, private val mode: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 a Number, or the casts throw; the skip test keeps only the
     * low two bits of p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val composer = p1 as Composer
            // Skip when nothing changed and the composer allows skipping
            if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                composer.M()
            } else {
                ContentColorProvider.provide(color, null, content, composer, 0, 2)
            }
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                composer.M()
            } else {
                ContentColorProvider.provide(color, null, content, composer, 0, 2)
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                composer.M()
            } else {
                // Only this branch converts the raw Long color before passing it on.
                m0.p_2.a(ContentColorLocal.local.a(d1.Color(color)), content, composer, 0)
            }
            Unit
        }
    }

}
