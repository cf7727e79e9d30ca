// Stand-in for Koin's ParametersHolder under its shrunk name.
package parameters

typealias DefinitionParams = org.koin.core.parameter.ParametersHolder
