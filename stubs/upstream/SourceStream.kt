// Stand-in for Media3's DataSource input stream under a renamed name (M).
package upstream

import java.io.InputStream

class SourceStream(@JvmField val input: InputStream)
