/*
 * Small stateless helpers that each wrap one library call or expression: building billing results,
 * formatting and concatenating strings, filling maps and builders, logging, and turning integer
 * codes or SVG names into names or ordinals.
 */
package androidx.media3.common.util

import android.os.Bundle
import androidx.compose.runtime.ComposerState
import androidx.media3.session.SessionState
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.caverock.androidsvg.SvgAttribute
import com.gigya.android.sdk.GigyaLogger
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.navigation.Link
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.ClassReferenceFactory
import org.xml.sax.Attributes

/**
 * Int arithmetic wraps on overflow; for example, a hash of 10 with offset 2 and factor 3 gives (10
 * + 2) * 3 = 36.
 */
public fun hashDate(date: Date, offset: Int, factor: Int)=((date.hashCode() + offset) * factor)

public fun parseSvgOrdinal(attributes: Attributes, index: Int)=SvgAttribute.fromName(attributes.getLocalName(index)).ordinal

public fun wrapSessionCommand(first: SessionState, second: SessionState): SessionState.Builder=SessionState.Builder(second)

public fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult {
    val builder = BillingResult.newBuilder()
    builder.setResponseCode(responseCode)
    builder.setDebugMessage(debugMessage)
    return builder.build()
}

/**
 * Emits only the items of the observable that are instances of type.
 */
public fun ofType(observable: Observable<*>, observableName: String, type: Class<*>, resultName: String)=observable.ofType(type)

/**
 * Reads by lookupKey only; a key with no entry yields null.
 */
public fun getBundleValue(bundle: Bundle, bundleName: String,  key: String, keyName: String, lookupKey: String?): Any?=bundle.get(lookupKey)

/**
 * Updates the flag and then the slot on the composer before reading its current value.
 */
public fun getStateValue(composer: ComposerState, flag: Boolean, slot: Int): Any?{
    composer.updateFlag(flag)
    composer.updateSlot(slot)
    return composer.currentValue()
}

public fun appendRecyclerText(view: RecyclerView, builder: StringBuilder)=builder.append(view.exceptionLabel()).toString()

/**
 * A null value is appended as the text "null", so prefix "id=" gives "id=null".
 */
public fun concatToString(value: Any?, prefix: String)=StringBuilder(prefix).append(value).toString()

/**
 * Mutates the builder passed in and returns its whole content, not only the part just appended.
 */
public fun appendOrigin(first: StringBuilder, second: SignInGateOrigin?, third: Char)=first.append(second).append(third).toString()

public fun appendLink(appendLink: StringBuilder, link: Link?, third: Char)=appendLink.append(link).append(third).toString()

public fun toLowerCaseLocale(locale: Locale, localeName: String, text: String, textLocale: Locale, resultName: String)=text.lowercase(textLocale)

/**
 * copyOf keeps the first count arguments, padding with nulls when count exceeds the array size and
 * throwing when count is negative; three arguments with count 2 pass only the first two.
 */
public fun formatWithArgs(args: Array<Any>, count: Int, format: String, resultName: String)=String.format(format, *args.copyOf(count))

public fun formatWithLocale(args: Array<Any>, count: Int, locale: Locale, format: String, resultName: String): String?=String.format(locale, format, *args.copyOf(count))

/**
 * The second argument is prefix followed by code; prefix "E" and code 7 give "E7".
 */
public fun logWithTag(code: Int, prefix: String, message: String) = MappedFunction.log(message, StringBuilder(prefix).append(code).toString())

/**
 * If both keys are equal, the second value replaces the first.
 */
public fun putIntPair(first: Int, map: HashMap<String,Any?>, firstKey: String, second: Int, secondKey: String){
    map.put(firstKey, first)
    map.put(secondKey, second)
}

public fun debugLog( first: String,  second: String, third: String)=GigyaLogger.debug(third,StringBuilder(first).append(second).toString())

public fun appendAll(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String){
    builder.append(first).append(separator).append(second).append(suffix)
}

public fun putIntegerPair(map: HashMap<String,Any?>,  key: String,  value: Int?, second: Int, secondKey: String){
    map.put(key, value)
    map.put(secondKey, second)
}

public fun appendClassNames(reflectionFactory: ClassReferenceFactory, first: Class<*>, builder: StringBuilder, separator: String ,second: Class<*>){
    builder.append(reflectionFactory.classReference(first)).append(separator).append(reflectionFactory.classReference(second))
}

/**
 * Any code outside 1 to 6, including 0, maps to the text "null", not a null reference.
 */
public fun networkTypeName(
    value: Int
): String = when(value) {
    1 -> "NOT_REQUIRED"
    2 -> "CONNECTED"
    3 -> "UNMETERED"
    4 -> "NOT_ROAMING"
    5 -> "METERED"
    6 -> "TEMPORARILY_UNMETERED"
    else -> "null"
}

public fun decodeStageName(
    value: Int
): String = when(value) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

/**
 * Returns 1 to 3 in the listed order, so "reflect" gives 2; null throws NullPointerException and
 * any other text throws IllegalArgumentException.
 */
fun parseGradientSpread(name:String?)=when(name){
    null -> throw NullPointerException("Name is null")
    "pad" -> 1
    "reflect" -> 2
    "repeat" -> 3
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
}

/**
 * Matching is exact and case-sensitive, so "PX" throws while "percent" gives 9.
 */
fun parseSvgUnit(name:String?)=when(name){
    null -> throw NullPointerException("Name is null")
    "px" -> 1
    "em" -> 2
    "ex" -> 3
    "in" -> 4  // inches
    "cm" -> 5
    "mm" -> 6
    "pt" -> 7  // points = 1/72 inch
    "pc" -> 8  // picas = 1/6 inch
    "percent" -> 9
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
}
