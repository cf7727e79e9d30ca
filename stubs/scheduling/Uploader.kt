// Stand-in for Firebase datatransport's Uploader under a renamed name: the event store and the client-health metrics store it records to.
package scheduling

class Uploader(@JvmField val eventStore: Any, @JvmField val clientHealthMetricsStore: Any)
