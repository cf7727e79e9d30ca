package app.playlist.navigation

import android.graphics.Typeface

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import app.nav.routes.DalveViaNavArgs

import app.profile.ProfileScreen

import app.upload.UploadPlaylistScreen

import billing.subscription.Checkbox

import by.dramelio.player.iptv.feature.auth.AuthScreen
import by.dramelio.player.iptv.feature.playlist.PlaylistScreen

import app.navigation.NavController

import kotlin.jvm.internal.Lambda
import f2.FontWeight

/**
 * Four-argument composable body; kind picks the branch, and every screen branch casts target to
 * NavController.
 */
class NavComposableContent(
    private val target: Any,
    private val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // Screen branches use only the third argument, as the Composer.
                PlaylistScreen(target as NavController)
                return Unit
            }
            1 -> {
                ProfileScreen(target as NavController)
                return Unit
            }
            2 -> {
                AuthScreen(target as NavController)
                return Unit
            }
            3 -> {
                Checkbox.Screen(target as NavController)
                return Unit
            }
            4 -> {
                val arguments = (b as NavBackStackEntry).arguments
                // Missing arguments fall back to empty strings, so DalveViaNavArgs never
                // gets null values.
                val mode = arguments?.getString("mode") ?: ""
                val url = arguments?.getString("url") ?: ""
                val navArgs = DalveViaNavArgs(mode, url)
                UploadPlaylistScreen.Screen(target as NavController, navArgs)
                return Unit
            }
            else -> {
                // Resolves a typeface; results that are not immutable are tracked on the holder.
                val holder = target as i2.AndroidParagraphIntrinsics
                val firstResolved = (holder.e as f2.FontFamilyResolverImpl).b(
                    a as f2.FontFamily?,
                    b as FontWeight,
                    (c as f2.FontStyle).a,
                    (d as f2.FontSynthesis).a
                )
                // Results that are n0_2 return their Typeface directly; others go through a4.TypefaceDirtyTracker
                // with the previous holder.D, and the result replaces holder.D.
                return if (firstResolved !is f2.n0_2) {
                    val typefaceResult = a4.TypefaceDirtyTracker(firstResolved, holder.D)
                    holder.D = typefaceResult
                    typefaceResult.d as Typeface
                } else {
                    firstResolved.a as Typeface
                }
            }
        }
    }
}
