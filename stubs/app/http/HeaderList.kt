// Stand-in for OkHttp's Headers under a renamed name (a library class the app's header helper builds).
package app.http

/** Header names and values, alternating: name 0, value 0, name 1, ... */
class HeaderList(val namesAndValues: Array<String>)
