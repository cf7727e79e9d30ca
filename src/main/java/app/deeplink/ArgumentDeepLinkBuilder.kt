package app.deeplink

/**
 * The VIEW deep link of a route that takes arguments, as the nav graph makes it:
 * SwitchLambda kind 1 ("app.example/<path>?<name>={<name>}&...").
 */
typealias ArgumentDeepLinkBuilder = app.compose.SwitchLambda
