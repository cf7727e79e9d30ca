package url

/**
 * A stream or logo address, kept as the text the playlist file gives.
 */
@JvmInline
value class Url(val value: String)
