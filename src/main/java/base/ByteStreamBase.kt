package base

typealias ByteStreamBase = playlist.source.ByteStreamBase
