// Stand-in for Media3 HLS's default playlist parser factory under a renamed name (M).
package playlistparsers

import parsing.Pipeline
import playlist.RequestKey
import playlist.RequestOptions

interface BasicParserFactory {
    fun createParser(): Pipeline

    fun createParser(key: RequestKey, options: RequestOptions): Pipeline
}
