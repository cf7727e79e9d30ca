package lazylist

/** The channels screen's zero-argument state actions under the name AnimatedTabContent gives them. */
typealias StateBoundAction = app.lazylist.content.StateActionLambda
