package app.navgraph

/** The restart block of CoreHelpers.showNavigation: the first commit's ComposableWrapper, kind 0. */
typealias NavigationRestart = app.playlist.navigation.ComposableWrapper
