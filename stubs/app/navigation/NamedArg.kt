// Stand-in: the name app.navigation.NamedArg for the named route argument (d7.NamedNavArgument, navigation's NamedNavArgument).
package app.navigation

typealias NamedArg = d7.NamedNavArgument
