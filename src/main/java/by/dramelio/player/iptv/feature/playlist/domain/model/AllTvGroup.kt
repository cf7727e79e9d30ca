package by.dramelio.player.iptv.feature.playlist.domain.model

/**
 * Id of the "All" group that merges the channels of every unblocked group; selected by default.
 */
val ALL_TV_GROUP_ID = TvGroup.Identifier("all")
