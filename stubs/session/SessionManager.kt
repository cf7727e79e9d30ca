// Stand-in for the media-session support library's session manager (package `session`, outside
// code under a shrunk name): the app's Koin module builds one; the app calls nothing on it.
package session

class SessionManager
