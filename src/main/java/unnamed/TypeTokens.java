/*
 * Builds shared TypeSpec, TypeToken and serializer descriptions for Parcelable, CharSequence,
 * Serializable and IBinder once, at class initialization. The static field initializers run first
 * in textual order, then the static block, which draws on ParcelableTypes and CharSequenceTypes as
 * well as fresh ClassTypeBuilder instances. Each TypeToken pairs a built type with an int: 0 for
 * the Default and Nullable tokens, and 1 for the List and Array tokens. A null from any build()
 * wrapped in Objects.requireNonNull throws during initialization, so the class then fails to load.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class TypeTokens {
    public static final TypeSpec charSequenceType = new ClassTypeBuilder(Types.of(CharSequence.class)).build();
    public static final TypeSpec parcelableType = new ClassTypeBuilder(Types.of(Parcelable.class)).build();
    public static final TypeSpec serializableType = new ClassTypeBuilder(Types.of(Serializable.class)).build();
    public static final TypeSpec binderType = new ClassTypeBuilder(Types.of(IBinder.class)).build();
    public static final TypeToken parcelableTypeDefault;
    public static final TypeToken parcelableTypeNullable;
    public static final TypeToken parcelableTypeList;
    public static final TypeToken parcelableTypeArray;
    public static final TypeToken charSequenceTypeDefault;
    public static final TypeToken charSequenceTypeNullable;
    public static final TypeToken charSequenceTypeList;
    public static final TypeToken charSequenceTypeArray;
    public static final TypeSpec parcelableSerializer;
    public static final TypeSpec parcelableListSerializer;
    public static final TypeSpec parcelableNullableSerializer;

    static {
        // parcelableBuilder is built three times, for the default token, the list token and
        // parcelableSerializer, so its build has to work on repeated calls.
        TypeBuilder parcelableBuilder = ParcelableTypes.parcelableBuilder;
        parcelableTypeDefault = new TypeToken(Objects.requireNonNull(parcelableBuilder.build()), 0);
        TypeBuilder parcelableClassBuilder = new ClassTypeBuilder(Types.of(Parcelable.class));
        parcelableTypeNullable = new TypeToken(Objects.requireNonNull(parcelableClassBuilder.build()), 0);
        parcelableTypeList = new TypeToken(Objects.requireNonNull(parcelableBuilder.build()), 1);
        ClassTypeBuilder parcelableArrayBuilder = new ClassTypeBuilder(Types.of(Parcelable.class));
        parcelableTypeArray = new TypeToken(Objects.requireNonNull(parcelableArrayBuilder.build()), 1);
        TypeBuilder charSequenceBuilder = CharSequenceTypes.charSequenceBuilder;
        charSequenceTypeDefault = new TypeToken(Objects.requireNonNull(charSequenceBuilder.build()), 0);
        TypeBuilder charSequenceClassBuilder = new ClassTypeBuilder(Types.of(CharSequence.class));
        charSequenceTypeNullable = new TypeToken(Objects.requireNonNull(charSequenceClassBuilder.build()), 0);
        // Unlike the other tokens, this one takes the prebuilt CharSequenceTypes.charSequenceType
        // instead of calling build().
        charSequenceTypeList = new TypeToken(Objects.requireNonNull(CharSequenceTypes.charSequenceType), 1);
        ClassTypeBuilder charSequenceArrayBuilder = new ClassTypeBuilder(Types.of(CharSequence.class));
        charSequenceTypeArray = new TypeToken(Objects.requireNonNull(charSequenceArrayBuilder.build()), 1);
        parcelableSerializer = SerializerRegistry.Companion.serializer(parcelableBuilder).build();
        parcelableListSerializer = SerializerRegistry.Companion.serializer(new ClassTypeBuilder(Types.of(Parcelable.class))).build();
        // Only this serializer wraps the class builder with Nullables.nullable before the lookup;
        // parcelableListSerializer uses the plain builder.
        parcelableNullableSerializer = SerializerRegistry.Companion.serializer(Nullables.nullable(new ClassTypeBuilder(Types.of(Parcelable.class)))).build();
    }
}
