// Stand-ins for Media3 HLS's playlist parser factory and its request values under renamed names (M;
// Media3 1.4.0 is not served).
package playlist

import parsing.Pipeline

class RequestKey

class RequestOptions

interface ParserFactory {
    fun createParser(key: RequestKey, options: RequestOptions): Pipeline

    fun createParser(): Pipeline
}
