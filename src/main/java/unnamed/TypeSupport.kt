package unnamed

import android.os.Parcelable

/** A described type: the class it stands for and whether null is one of its values. */
data class TypeSpec(val type: Class<*>, val nullable: Boolean)

/** A type and how many values of it one argument holds: 0 one, 1 a list or an array. */
data class TypeToken(val spec: TypeSpec, val kind: Int)

/** Builds the TypeSpec of a class. */
open class TypeBuilder(val type: Class<*>, val nullable: Boolean) {
    fun build() = TypeSpec(type, nullable)
}

class ClassTypeBuilder(type: Class<*>) : TypeBuilder(type, false)

object Types {
    @JvmStatic
    fun of(type: Class<*>): Class<*> = type
}

object ParcelableTypes {
    @JvmField
    val parcelableBuilder: TypeBuilder = ClassTypeBuilder(Parcelable::class.java)
}

object CharSequenceTypes {
    @JvmField
    val charSequenceBuilder: TypeBuilder = ClassTypeBuilder(CharSequence::class.java)

    @JvmField
    val charSequenceType = charSequenceBuilder.build()
}

/** Serializers of described types: a type is written as its builder describes it. */
class SerializerRegistry {
    companion object {
        fun serializer(builder: TypeBuilder): TypeBuilder = builder
    }
}

object Nullables {
    /** The same type, with null allowed. */
    @JvmStatic
    fun nullable(builder: TypeBuilder) = TypeBuilder(builder.type, true)
}

/** The key of a KeyedValue. */
interface KeyType

interface ValueProvider

interface Delegating
