// Stand-ins for AndroidX emoji2's EditText helper parts under renamed names (AX): the text watcher
// and the shared Editable factory.
package emoji

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Does nothing; emoji2's EmojiTextWatcher processes the changed text for emoji here.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

class EditableFactoryHolder : Editable.Factory() {
    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: EditableFactoryHolder? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
