// Stand-in for Media3 HLS's default playlist parser factory under a renamed name (M): the factory interface.
package playlistparsers

typealias BasicParserFactory = playlist.ParserFactory
