package player

import app.player2.PlayerHost

/**
 * What the channels screen needs to leave the player for another screen: the [host] it closes
 * (app.lazylist.content.CoroutineActionLambda opens Subscriptions through it).
 */
class PlayerRouter(val host: PlayerHost)
