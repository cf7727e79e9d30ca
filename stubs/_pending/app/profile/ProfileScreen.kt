// PENDING (temporary, helper "screens" brings app/profile/ProfileScreen.kt): its source-form signature, so the nav graph compiles.
package app.profile

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun ProfileScreen(navController: NavController) {
}
