package app.navgraph

/** The restart block of CoreHelpers.showNavigation: ComposableWrapper, kind 0. */
typealias NavigationRestart = app.playlist.navigation.ComposableWrapper
