// Stand-in for Firebase datatransport's TransportContext (F): the backend an event goes to.
package transport

data class TransportContext(val backendName: String)
