// Stand-in for a registry entry of an instance by type (I).
package services

import instances.ServiceInstance

class ServiceEntry(@JvmField val type: Class<*>, @JvmField val instance: ServiceInstance)
