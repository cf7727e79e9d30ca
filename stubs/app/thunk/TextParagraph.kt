// Stand-in for Compose ui's AndroidParagraph under a renamed name in app.thunk (ac.ui.text.platform): its
// intrinsics (text paint) and its platform text layout.
package app.thunk

class TextParagraph(@JvmField val intrinsics: Any, @JvmField val textLayout: Any)
