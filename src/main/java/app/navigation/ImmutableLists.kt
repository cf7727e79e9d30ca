package app.navigation

typealias ImmutableLists = destinations.ImmutableLists
