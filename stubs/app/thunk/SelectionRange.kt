// Compose ui's TextRange (boxed) under a renamed name (ac.ui.text): richtext.SelectionRange.
package app.thunk

typealias SelectionRange = richtext.SelectionRange
