package app.di2

import app.billing.reducers.BillingReducer
import app.state.EffectProcessor
import theme.ThemeFeature
import theme.ThemeEffectHandler
import controller.ChannelController
import controller.ControllerHandler
import controller.ProfileController
import network.NetworkSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    // A factory, so each resolution builds a new reducer.
    factory<Function2<*, *, *>>(named<ThemeFeature>()) { BillingReducer(4) }
    // Same qualifier as above; Koin keys by type, so EffectProcessor and Function2 stay separate.
    factory<EffectProcessor<*, *>>(named<ThemeFeature>()) { ThemeEffectHandler(get(), get(), get()) }
}

val dataModule = module {
    factory { ChannelController(get()) }
    factory {
        // the network source is resolved, but the handler is built without arguments
        get<NetworkSource>()
        ControllerHandler()
    }
    factory { ProfileController(get()) }
}
