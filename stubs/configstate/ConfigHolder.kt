// Stand-in for a config holder and its state under renamed names (F): the last snapshot and its stamp.
package configstate

import configdata.ConfigSnapshot

class ConfigState(@JvmField var snapshot: ConfigSnapshot) {
    @JvmField
    var stamp = 0L
}

class ConfigHolder(@JvmField val state: ConfigState)
