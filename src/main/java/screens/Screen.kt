package screens

/** Screens opened from elsewhere in the app, by their route. */
enum class Screen(val route: String) {
    SUBSCRIPTIONS("subscriptions"),
}
