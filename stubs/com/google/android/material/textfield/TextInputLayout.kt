// Stand-in for Material's TextInputLayout: d is its input frame.
package com.google.android.material.textfield

import android.view.View

class TextInputLayout(@JvmField val d: View)
