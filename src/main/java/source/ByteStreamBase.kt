package source

typealias ByteStreamBase = playlist.source.ByteStreamBase
