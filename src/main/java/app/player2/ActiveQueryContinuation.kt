package app.player2

typealias ActiveQueryContinuation = app.player.PlayerViewModel
