package app.image

/** A channel logo's placeholder: the channel name's first letter, as the profile's avatar draws it. */
typealias LetterPainter = app.ui.avatar.LetterAvatarPainter
