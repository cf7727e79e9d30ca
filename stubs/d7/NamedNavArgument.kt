// Stand-in for androidx.navigation's NamedNavArgument (a class, so the Java route
// files can name it): the argument's name and the real NavArgument (navigation-common 2.7.7).
package d7

import androidx.navigation.NavArgument

class NamedNavArgument(val name: String, val argument: NavArgument)
