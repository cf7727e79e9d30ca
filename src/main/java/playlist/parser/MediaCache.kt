package playlist.parser

typealias MediaCache = parser.MediaCache
