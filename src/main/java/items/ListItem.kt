package items

/** A row of a list the screens show. */
abstract class ListItem
