// Stand-in for Media3's ParsingLoadable.Parser under a renamed name (M; Media3 1.4.0 is not served).
package parsing

interface Pipeline
