// Stand-in for Koin's ParametersHolder synthetic default constructor under a shrunk name (Koin, outside code).
package um

import org.koin.core.parameter.ParametersHolder

/** ParametersHolder([values]); bit 2 of [defaults] leaves useIndexedValues at its default. */
class a_2(defaults: Int, values: List<Any?>) : ParametersHolder(values.toMutableList())
