// Stand-in for AndroidX SQLite's open-helper factory (AX): makes an open helper from a configuration.
package configuration

import dbconfig.OpenHelperConfig
import s7.SupportSQLiteOpenHelper

/**
 * Named createConfiguration here, where AndroidX SQLite's SupportSQLiteOpenHelper.Factory calls
 * this method create.
 */
interface ConfigurationFactory {
    fun createConfiguration(config: OpenHelperConfig): SupportSQLiteOpenHelper
}
