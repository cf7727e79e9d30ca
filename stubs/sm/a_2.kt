// Koin's log Level under its shrunk name.
package sm

typealias a_2 = org.koin.core.logger.Level
