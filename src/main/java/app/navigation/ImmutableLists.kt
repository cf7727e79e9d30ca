package app.navigation

typealias ImmutableLists = destinations.AppRoute
