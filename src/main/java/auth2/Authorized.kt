package auth2

/**
 * Equality and hashing compare id, username and avatar, not the toString form.
 */
data class Authorized(
    val id: String,
    val username: String,
    val avatar: String,
) : ControllerCallback() {

    // The id is printed in its UserId wrapper form.
    override fun toString(): String =
        "Authorized(id=UserId(id=$id), username=$username, avatar=$avatar)"
}
