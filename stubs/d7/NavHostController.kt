// Stand-in for androidx.navigation's NavHostController (navigation-compose, outside code that can't be had here).
package d7

/**
 * Unlike navigation's NavHostController, it is not a NavController.
 */
class NavHostController
