// Stand-in for Compose's Saver (a renderer the project cannot run): how a remembered value is saved and restored.
package saver

/**
 * [save] here takes only the value, while Compose's Saver.save also receives a SaverScope.
 */
class StateSaver<T, S>(val save: (T) -> S?, val restore: (S) -> T?)
