/*
 * Fills the theme feature's effect-handler slot with a processor whose effect and result types are
 * both Nothing.
 */
package theme

import app.state.EffectProcessor

/**
 * The theme choice's effect handler, registered beside its reducer (BillingReducer mode 4) under
 * [ThemeFeature]. That reducer answers every theme message with a state alone, so no effect
 * ever reaches this handler. appModule hands it three dependencies; nothing
 * shows what they are, and with no effect to run it uses none of them.
 */
class ThemeEffectHandler(first: Any, second: Any, third: Any) : EffectProcessor<Nothing, Nothing> {
    /**
     * Nothing has no values, so nothing can call this with an argument. Returning effect only
     * satisfies the return type.
     */
    override suspend fun process(effect: Nothing): Nothing = effect
}
