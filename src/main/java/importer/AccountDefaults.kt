package importer

/** The action the import screen still has to take once an import is cleared (AccountClear). */
data object AccountDefaults
