// Stand-in for Firebase datatransport's TransportBackend under a renamed name: where events of a backend name are sent.
package backends

interface Backend
