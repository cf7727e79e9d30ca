package importer

/** Where an imported playlist comes from. */
sealed class AccountSourceState

/** A file the user picked; [url] is its content URI. */
data class AccountLoadedState(val url: String) : AccountSourceState()

/** A link the user typed ([isLink]) or scanned from a QR code. */
data class AccountUrlState(val url: String, val isLink: Boolean) : AccountSourceState()
