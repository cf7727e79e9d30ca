// Stand-in for an instance a registry hands out by type (I).
package instances

interface ServiceInstance
