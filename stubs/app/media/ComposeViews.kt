// Stand-ins for Compose UI's AbstractComposeView and customview-poolingcontainer's listener under renamed
// names: a view, and what it tells when its pool releases it.
package app.media

typealias ComposeHostView = android.view.View

typealias PlaybackRequest = androidx.customview.poolingcontainer.PoolingContainerListener
