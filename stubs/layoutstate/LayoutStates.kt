// Stand-ins for a layout library's saved states under renamed names (R8), which the app's creator fills from a Parcel.
package layoutstate

class ParcelableSettings {
    @JvmField
    var version = 0

    @JvmField
    var count = 0

    @JvmField
    var flag = false
}

class ParcelableSwitchState {
    @JvmField
    var version = 0

    @JvmField
    var id = 0

    @JvmField
    var flag = false

    @JvmField
    var codes: IntArray? = null
}

class ParcelableFullState {
    @JvmField
    var primaryValue = 0

    @JvmField
    var secondaryValue = 0

    @JvmField
    var primarySize = 0

    @JvmField
    var primaryValues: IntArray? = null

    @JvmField
    var secondarySize = 0

    @JvmField
    var secondaryValues: IntArray? = null

    @JvmField
    var firstFlag = false

    @JvmField
    var secondFlag = false

    @JvmField
    var thirdFlag = false

    @JvmField
    var items: ArrayList<ParcelableSwitchState>? = null
}
