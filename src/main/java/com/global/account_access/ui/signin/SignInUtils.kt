/*
 * Collects standalone helpers with no state of their own. They cover a reflective
 * Type-to-TypeDescription converter, small integer code mappings, hash-combining formulas, string
 * builders, Rx operators wrapped in Kotlin null checks, and guards that throw ClassCastException.
 * Each function depends only on its receiver and arguments plus the libraries it calls.
 * observeOnMain is the one the email sign-in processor uses to deliver results on the main
 * scheduler. ofTypeChecked works on RxJava 2 observables while observeOnMain works on RxJava 3
 * ones, so the two are not interchangeable.
 */
package com.global.account_access.ui.signin

import logging.CrashLogger

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.google.android.gms.internal.cast.s2_2
import com.google.android.gms.internal.measurement.zzjt
import com.google.android.gms.internal.play_billing.w0_2
import com.google.android.gms.internal.play_billing.zzfn
import com.revenuecat.purchases.LogLevel

import encoding.FieldTag
import encoding.FieldTagProperty

import io.reactivex.Observable

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.S_2
import kotlin.reflect.KProperty1

import org.assertj.core.internal.bytebuddy.description.type.TypeDescription
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalField

/**
 * Dispatches on the runtime kind of the reflective Type, covering Class, GenericArrayType,
 * ParameterizedType, TypeVariable and WildcardType. Each kind is paired with the same annotation
 * reader. Any other Type implementation throws IllegalArgumentException naming it.
 */
fun Type.toTypeDescription(
    annotationReader: TypeDescription.Generic.AnnotationReader
): TypeDescription.Generic.a_2 = when (this) {
    is Class<*> -> TypeDescription.Generic.d_2.b(
        this,
        annotationReader
    )

    is GenericArrayType -> TypeDescription.Generic.c_2.a_2(
        this,
        annotationReader
    )

    is ParameterizedType -> TypeDescription.Generic.e_2.a_2(
        this,
        annotationReader
    )

    is TypeVariable<*> -> TypeDescription.Generic.f_2.a_2(
        this,
        annotationReader
    )

    is WildcardType -> TypeDescription.Generic.g_2.a_2(
        this,
        annotationReader
    )

    else -> throw IllegalArgumentException("Unknown type: $this")
}

fun Int.isOne(): Boolean = this == 1

// Maps 0..4 to 1..5; any other value maps to 0.
fun Int.mapCodeForward(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

// Maps 0..4 to 1..5; any other value maps to 0.
fun Int.mapCodeReverse(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

// Maps 0..4 to 1..5; any other value maps to 0.
fun Int.mapCodeAlternate(): Int = when (this) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    else -> 0
}


/**
 * Values 1 to 4 map to themselves. Anything else, including 0 and 5, throws NullPointerException
 * rather than falling back to 0 as the mapCode functions above do.
 */
fun Int.decodeRank(): Int = when (this) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * Subtracts scale first, then multiplies by offset and adds shift. For example,
 * 5f.scaleAndOffset(1f, 2f, 3f) gives (5 - 1) * 2 + 3 = 11.
 */
fun Float.scaleAndOffset(scale: Float, offset: Float, shift: Float): Float = (this - scale) * offset + shift

fun hashCombine(baseHash: Int, renderPrefix: Int, builderId: Int): Int {
    return s2_2.q(baseHash) + renderPrefix + builderId
}

/**
 * Adds baseHash to the list's hashCode and multiplies the sum by renderPrefix. A renderPrefix of 0
 * therefore yields 0 for any list, and Int overflow wraps silently.
 */
fun hashWithList(baseHash: Int, renderPrefix: Int, items: List<*>): Int {
    return (items.hashCode() + baseHash) * renderPrefix
}

fun configureEncoder(
    configurator: FieldTag,
    builder: com.google.firebase.encoders.a_2
): com.google.firebase.encoders.b {
    builder.b(FieldTagProperty(configurator.tag))
    return builder.a()
}

/**
 * Keeps only items that are instances of type, then casts to Observable<T> without checking T
 * against type. The caller must pass a class that matches T. baseName and event serve only as
 * names in the null-check failure messages.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<*>.ofTypeChecked(baseName: String, type: Class<*>, event: String): Observable<T> {
    Intrinsics.checkNotNullParameter(this, baseName)
    val filtered = ofType(type)
    Intrinsics.checkNotNullExpressionValue(filtered, event)
    return filtered as Observable<T>
}

fun <T> observeOnMain(
    schedulerProvider: SchedulerProvider,
    observable: io.reactivex.rxjava3.core.Observable<T>,
    resultName: String
): io.reactivex.rxjava3.core.Observable<T> {
    // Only downstream delivery moves to the main scheduler. Where upstream work runs is set
    // separately, for example by subscribeOn in the caller.
    val observed = observable.observeOn(schedulerProvider.main)
    Intrinsics.checkNotNullExpressionValue(observed, resultName)
    return observed
}

fun LogLevel.appendLevelName(field: StringBuilder): String {
    field.append(name)
    return field.toString()
}

/**
 * Appends the number and then the separator, so "id".concatWithLong(42, ";") gives "id42;".
 */
fun String.concatWithLong(value: Long, separator: String): String {
    return StringBuilder(this).append(value).append(separator).toString()
}

fun String.appendField(field: TemporalField): String {
    return StringBuilder(this).append(field).toString()
}

fun S_2.appendClassName(clazz: Class<*>, field: StringBuilder): String {
    field.append(b(clazz))
    return field.toString()
}

/**
 * Stores block under the receiver key, replacing any earlier entry. It then returns a new list
 * with initial capacity field that holds only condition. That new list is not put into the map.
 */
fun Int.putAndCreateList(
    layoutBlock: HashMap<Int, ArrayList<String>>,
    block: ArrayList<String>,
    field: Int,
    condition: String
): ArrayList<String> {
    layoutBlock[this] = block
    return ArrayList<String>(field).apply { add(condition) }
}

fun reflectProperty(
    baseName: Class<*>,
    kotlinProperty: String,
    event: String,
    field: Int,
    factory: S_2
): KProperty1<*, *> {
    return factory.h(H_2(baseName, kotlinProperty, event, field))
}

/**
 * Logs the five values to CrashLogger in argument order, receiver first. It performs no checks and
 * returns nothing.
 */
fun Int.validateAll(builder: Int, field: Int, method: Int, definingClass: Int) {
    CrashLogger.log(this)
    CrashLogger.log(builder)
    CrashLogger.log(field)
    CrashLogger.log(method)
    CrashLogger.log(definingClass)
}

/**
 * Returns Unit when the receiver is null and throws ClassCastException for any non-null value. The
 * next two functions apply the same rule to their own types.
 */
fun zzjt?.rejectNonNullZzjt()= if(this != null){
    throw ClassCastException()
}else{}

fun zzfn?.rejectNonNullZzfn()= if(this != null){
    throw ClassCastException()
}else{}

fun rejectNonNullTemporal(temporal: Temporal?){
    if(temporal != null) throw ClassCastException() else {}
}

/**
 * Throws ClassCastException on every call, whatever the receiver, null included.
 */
fun Any?.throwClassCast() {
    throw ClassCastException()
}

/**
 * Adds the four strings in order. HashSet ignores duplicates, so the set grows by anywhere from
 * zero to four entries.
 */
fun HashSet<String>.addAllToSet(
    first: String,
    alreadyVisitedSubclasses: String,
    backReferenceAction: String,
    defining: String
) {
    add(first)
    add(alreadyVisitedSubclasses)
    add(backReferenceAction)
    add(defining)
}

fun Int.hashIntValues(dataWithMask: Int, numberOfArguments: Int): Int {
    return w0_2.c(this) + dataWithMask + numberOfArguments
}

/**
 * Names format codes 1 to 5. Any other code, including 0, returns the four-letter string "null",
 * not a Kotlin null.
 */
fun phoneFormatName(format: Int): String = when (format) {
    1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
    2 -> "FROM_NUMBER_WITH_IDD"
    3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
    4 -> "FROM_DEFAULT_COUNTRY"
    5 -> "UNSPECIFIED"
    else -> "null"
}
