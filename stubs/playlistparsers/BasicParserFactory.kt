// Stand-in for Media3 HLS's default playlist parser factory under a renamed name (M).
package playlistparsers

import parsing.Pipeline

interface BasicParserFactory {
    fun createParser(): Pipeline
}
