// Pending (app's own logic, to be written in src/main/java): the route base class.
package app.navigation

abstract class ImmutableLists {

    abstract fun route(): String
}
