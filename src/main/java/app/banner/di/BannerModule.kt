/*
 * Registers both banner controllers and the banner view model through the factory lambdas.
 */
package app.banner.di

import app.banner.BannerController
import app.banner.BannerPlacement
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Provides the banner controllers.
 */
val BANNER_DEFINITION = module {
    // Both controllers are bound as BannerController, so the BannerPlacement qualifier selects
    // which one a caller gets.
    factory<BannerController>(named(BannerPlacement.BOTTOM_BAR_BANNER)) {
        BANNER_FACTORY(this, it)
    }

    factory<BannerController>(named(BannerPlacement.FULLSCREEN_BANNER)) {
        APP_INFO_FACTORY(this, it)
    }
}

val VIEW_MODEL_DEFINITION = module {
    viewModel { params ->
        VIEW_MODEL_FACTORY(this, params)
    }
}
