// Stand-in for Koin's Scope under its shrunk name.
package scopes

typealias DefinitionScope = org.koin.core.scope.Scope
