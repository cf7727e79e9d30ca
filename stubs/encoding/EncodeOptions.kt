// Stand-in for Glide's Options (I, outside code that can't be had here).
package encoding

/** Options for an encoder. */
class EncodeOptions
