/*
 * Koin factory lambdas for the banner module: each receives the resolving Scope and the request's
 * ParametersHolder and returns a new instance, ignoring the parameters.
 */
package app.banner.di

import android.content.pm.ApplicationInfo
import app.banner.BottomBarBannerController
import app.banner.FullscreenBannerController
import app.banner.viewmodel.BannerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reads the Android context from the scope, so Koin must have been started with androidContext.
 */
val BANNER_FACTORY = { scope: Scope, params: ParametersHolder ->
    val application = scope.androidContext()
    BottomBarBannerController(application)
}


val APP_INFO_FACTORY = { scope: Scope, params: ParametersHolder ->
    val application = scope.androidContext()
    val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    FullscreenBannerController()
}

val VIEW_MODEL_FACTORY = { scope: Scope, params: ParametersHolder ->
    BannerViewModel()
}
