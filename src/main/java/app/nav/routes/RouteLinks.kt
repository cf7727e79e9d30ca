package app.nav.routes

import app.navigation.i0_2

/** Navigation options the screens pass when they leave for another route. */
object RouteLinks {
    /** Back from the route opened returns to Channels: the stack is popped up to it first. */
    @JvmField
    val popUpRoute: (i0_2) -> Any? = { options -> options.e = ChannelsRoute.INSTANCE.baseName() }
}
