// Guava's FutureCallback under a second renamed name (app.callback); one type with app.concurrent.ResultListener.
package app.callback

typealias ResultListener = app.concurrent.ResultListener
