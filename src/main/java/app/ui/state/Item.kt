/*
 * One theme option, made up of its title resource, selection flag and DomainMeta.
 */
package app.ui.state

data class Item(
    val titleRes: Int,
    val selected: Boolean,
    val domainMeta: DomainMeta
)
