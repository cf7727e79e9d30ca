// A merged (R8) holder under a renamed name: app.navigation.ValueHolder.
package app.model

typealias ValueHolder = app.navigation.ValueHolder
