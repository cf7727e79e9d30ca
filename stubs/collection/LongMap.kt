// Stand-in for Compose's pointer-id map under a renamed name (C).
package collection

class LongMap<V> : LinkedHashMap<Long, V>()
