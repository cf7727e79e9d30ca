// Stand-in for Compose UI's AbstractComposeView under a renamed name: a view.
package app.media

typealias ComposeHostView = android.view.View
