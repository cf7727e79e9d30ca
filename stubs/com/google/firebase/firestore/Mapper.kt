// Stand-in for Cloud Firestore's object mapping (a server's client): objects to field maps and back.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date

/** Stored values: null, String, Boolean, Long, Double, Date, List and Map<String, Any?>. */
internal object Mapper {
    val MISSING = Any()

    @Suppress("UNCHECKED_CAST")
    fun toFields(data: Any): MutableMap<String, Any?> =
        encode(data, 0) as? MutableMap<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was ${data.javaClass.name}")

    fun copy(value: Any?): Any? = encode(value, 0)

    private fun encode(v: Any?, depth: Int): Any? {
        require(depth < 500) { "Exceeded maximum depth of 500, which likely indicates a self-referencing object" }
        // Wider than Firestore's mapper, which throws on Characters, arrays, non-List collections
        // and numbers other than Integer, Long, Float and Double. Here a Char becomes a one-letter
        // String, any other Number is cut to a Long (a BigDecimal of 2.5 gives 2), and arrays and
        // every Iterable become Lists. Firestore's own value types get no special case, so they
        // are read through their getters like any other object.
        return when (v) {
            null, is String, is Boolean, is Date -> v
            is Double, is Float -> (v as Number).toDouble()
            is Number -> v.toLong()
            is Char -> v.toString()
            is Enum<*> -> v.name
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
                v.forEach { (k, x) ->
                    out[k as? String ?: throw IllegalArgumentException("Map keys must be Strings: $k")] = encode(x, depth + 1)
                }
            }
            is Iterable<*> -> v.mapTo(ArrayList()) { encode(it, depth + 1) }
            is Array<*> -> v.mapTo(ArrayList()) { encode(it, depth + 1) }
            else -> properties(v, depth)
        }
    }

    /** Public getters (getX, isX) and public fields, named as Firestore names them. */
    private fun properties(obj: Any, depth: Int): MutableMap<String, Any?> {
        // No annotation is read here, so @Exclude, @PropertyName and @DocumentId have no effect,
        // unlike Firestore's mapper, which honours them.
        val out = LinkedHashMap<String, Any?>()
        for (m in obj.javaClass.methods.sortedBy { it.name }) {
            if (Modifier.isStatic(m.modifiers) || m.parameterCount != 0 || m.declaringClass == Any::class.java) continue
            val name = getterName(m) ?: continue
            out[name] = encode(m.invoke(obj), depth + 1)
        }
        for (f in obj.javaClass.fields) {
            if (!Modifier.isStatic(f.modifiers) && f.name !in out) out[f.name] = encode(f.get(obj), depth + 1)
        }
        return out
    }

    private fun getterName(m: Method): String? {
        val n = m.name
        val rest = when {
            n.startsWith("get") && n.length > 3 && n[3].isUpperCase() -> n.substring(3)
            n.startsWith("is") && n.length > 2 && n[2].isUpperCase() &&
                (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == java.lang.Boolean::class.java) -> n.substring(2)
            else -> return null
        }
        return if (m.returnType == Void.TYPE) null else rest.replaceFirstChar { it.lowercaseChar() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(fields: Map<String, Any?>, cls: Class<T>): T = convert(fields, cls) as T

    fun convert(v: Any?, type: Type): Any? {
        if (v == null) return null
        val raw = rawClass(type)
        val args = (type as? ParameterizedType)?.actualTypeArguments
        return when {
            raw == Any::class.java -> v
            raw == String::class.java -> v as? String ?: fail(v, raw)
            raw == java.lang.Boolean::class.java || raw == Boolean::class.javaPrimitiveType -> v as? Boolean ?: fail(v, raw)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> number(v as? Number ?: fail(v, raw), raw)
            raw.isEnum -> raw.enumConstants.firstOrNull { (it as Enum<*>).name == v } ?: fail(v, raw)
            Collection::class.java.isAssignableFrom(raw) || raw == Iterable::class.java -> {
                val items = (v as? List<*> ?: fail(v, raw)).map { convert(it, args?.get(0) ?: Any::class.java) }
                if (Set::class.java.isAssignableFrom(raw)) LinkedHashSet(items) else ArrayList(items)
            }
            Map::class.java.isAssignableFrom(raw) -> LinkedHashMap<String, Any?>().also { out ->
                (v as? Map<*, *> ?: fail(v, raw)).forEach { (k, x) -> out[k as String] = convert(x, args?.get(1) ?: Any::class.java) }
            }
            raw.isInstance(v) -> v
            v is Map<*, *> -> bean(v, raw)
            else -> fail(v, raw)
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds.firstOrNull() ?: Any::class.java)
        is TypeVariable<*> -> rawClass(type.bounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private fun number(n: Number, raw: Class<*>): Any = when (raw.kotlin.javaObjectType) {
        // n.toInt() wraps an out-of-range Long silently here, so 4294967297 (2^32 + 1) gives 1;
        // Firestore throws a numeric out-of-range error instead.
        Int::class.javaObjectType -> n.toInt()
        Long::class.javaObjectType -> n.toLong()
        Double::class.javaObjectType -> n.toDouble()
        Float::class.javaObjectType -> n.toFloat()
        else -> if (raw.isInstance(n)) n else fail(n, raw)
    }

    /** Made with the no-argument constructor; each stored field goes to its setter or field by name. */
    private fun bean(fields: Map<*, *>, cls: Class<*>): Any {
        val ctor = try {
            cls.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${cls.name} does not define a no-argument constructor.")
        }
        ctor.isAccessible = true
        val obj = ctor.newInstance()
        for ((k, value) in fields) {
            val key = k as String
            val cap = key.replaceFirstChar { it.uppercaseChar() }
            val setter = cls.methods.firstOrNull { it.name == "set$cap" && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) }
            if (setter != null) {
                val converted = convert(value, setter.genericParameterTypes[0])
                if (converted != null || !setter.parameterTypes[0].isPrimitive) setter.invoke(obj, converted)
                continue
            }
            val field = findField(cls, key) ?: findField(cls, "is$cap") ?: continue
            field.isAccessible = true
            val converted = convert(value, field.genericType)
            if (converted != null || !field.type.isPrimitive) field.set(obj, converted)
        }
        return obj
    }

    private fun findField(cls: Class<*>, name: String): Field? {
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            c.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }?.let { return it }
            c = c.superclass
        }
        return null
    }

    private fun fail(v: Any, raw: Class<*>): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${v.javaClass.name} to ${raw.name}")

    /** The value at a dotted field path, or MISSING. */
    fun lookup(fields: Map<String, Any?>?, path: String): Any? {
        var cur: Any? = fields ?: return MISSING
        for (part in path.split('.')) {
            val map = cur as? Map<*, *> ?: return MISSING
            if (!map.containsKey(part)) return MISSING
            cur = map[part]
        }
        return cur
    }

    /** Sets a dotted field path, making the maps on the way. */
    @Suppress("UNCHECKED_CAST")
    fun put(fields: MutableMap<String, Any?>, path: String, value: Any?) {
        val parts = path.split('.')
        var cur = fields
        for (part in parts.dropLast(1)) {
            cur = (cur[part] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { cur[part] = it }
        }
        cur[parts.last()] = value
    }

    /** Deep merge, as set(data, SetOptions.merge()) does. */
    @Suppress("UNCHECKED_CAST")
    fun merge(into: MutableMap<String, Any?>, from: Map<String, Any?>) {
        for ((k, v) in from) {
            val old = into[k]
            if (old is MutableMap<*, *> && v is Map<*, *>) merge(old as MutableMap<String, Any?>, v as Map<String, Any?>) else into[k] = v
        }
    }

    fun same(a: Any?, b: Any?): Boolean = when {
        a is Number && b is Number -> a.toDouble() == b.toDouble()
        a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { same(a[it], b[it]) }
        a is Map<*, *> && b is Map<*, *> -> a.keys == b.keys && a.keys.all { same(a[it], b[it]) }
        else -> a == b
    }

    private fun rank(v: Any?): Int = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Date -> 3
        is String -> 4
        is List<*> -> 8
        is Map<*, *> -> 9
        else -> 10
    }

    /** Firestore's ordering across types: null, booleans, numbers, dates, strings, lists, maps. */
    fun compare(a: Any?, b: Any?): Int {
        val ra = rank(a)
        val rb = rank(b)
        if (ra != rb) return ra.compareTo(rb)
        // Lists and maps of the same rank fall back to toString order here, so [10] sorts before
        // [9] because "[10]" < "[9]"; Firestore compares arrays element by element. NaN also sorts
        // above every number here, while Firestore puts it before them.
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Date -> a.compareTo(b as Date)
            is String -> a.compareTo(b as String)
            else -> a.toString().compareTo(b.toString())
        }
    }

    fun sameKind(a: Any?, b: Any?): Boolean = rank(a) == rank(b)
}
