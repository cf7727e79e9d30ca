package app.playlist.program

/** A channel's programme under the name the screen's sample list gives it. */
typealias ProgramGuide = playlist.ui.ChannelProgress
