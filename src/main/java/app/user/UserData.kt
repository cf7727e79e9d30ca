/*
 * User profile data whose text form passes the avatar URL through ChannelId.format before
 * printing.
 */
package app.user

import channel.ChannelId

data class UserData(
    val avatarUrl: String,
    val username: String
) {
    override fun toString(): String {
        val avatarUrl = ChannelId.format(avatarUrl)
        return "UserData(avatarUrl=" + avatarUrl + ", username=" + username + ")"
    }
}
