// Android's View.OnAttachStateChangeListener under a renamed name.
package ui.platform

typealias AttachStateListener = android.view.View.OnAttachStateChangeListener
