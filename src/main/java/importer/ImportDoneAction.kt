package importer

/** The action the import screen still has to take once an import is done (ImportDoneMessage): the screen closes. */
data object ImportDoneAction
