// Stand-in for Media3's Timeline.Period under a renamed name: the period a queue tracker holds; nothing here reads its
// window, so it keeps none.
package engine

class TimelinePeriod
