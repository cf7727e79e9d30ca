// Stand-in for the Facebook SDK's gaming actions (FB, I; outside code that can't be had here).
package weburls

/** Dialog actions served by the gaming host, by their [rawValue]. */
enum class GamingAction(@JvmField val rawValue: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament"),
}
