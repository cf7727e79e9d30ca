// Stand-in for Media3's Timeline.Period under a renamed name: the period a queue tracker reads windows with.
package engine

class TimelinePeriod {
    @JvmField
    var windowIndex = 0
}
