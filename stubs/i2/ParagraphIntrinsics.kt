// Stand-in for Compose ui's AndroidParagraphIntrinsics under a renamed name: the paint its text is measured with.
package i2

import android.text.TextPaint

class ParagraphIntrinsics(@JvmField val textPaint: TextPaint)
