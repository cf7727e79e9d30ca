// Stand-in for material3's SheetState under a shrunk name (ac.material3): its anchored drag state [c] (SheetStateCore, read
// here by its shrunk names); sheets neither drag nor animate here, so a change of value is immediate.
package app.ui.scaffold

import androidx.compose.material3.SheetValue

class a4_2(initialValue: SheetValue) {
    @JvmField
    val c = SheetStateCore(initialValue)
}
