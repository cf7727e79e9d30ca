package controller

import network.NetworkSource

/** A controller app.di2's dataModule builds on the network [source]; nothing asks for it. */
class ChannelController(val source: NetworkSource)

/** A controller app.di2's dataModule builds on the network [source]; nothing asks for it. */
class ProfileController(val source: NetworkSource)

/** The controller app.di2's dataModule builds without arguments; nothing asks for it. */
class ControllerHandler
