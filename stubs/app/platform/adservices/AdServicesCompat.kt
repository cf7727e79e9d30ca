// Stand-in for AndroidX ad services' measurement calls this app has no platform path for (AX,
// androidx.privacysandbox.ads.adservices, not served): each one fails.
package app.platform.adservices

/**
 * Every call throws; AndroidX's MeasurementManager calls the platform.
 */
object AdServicesCompat {
    fun failDeleteRegistrations(): Nothing = throw UnsupportedOperationException("deleteRegistrations is not supported")

    fun failRegisterWebSource(): Nothing = throw UnsupportedOperationException("registerWebSource is not supported")

    fun failRegisterWebTrigger(): Nothing = throw UnsupportedOperationException("registerWebTrigger is not supported")
}
