/*
 * Provides small expression helpers for text, hashing and arithmetic. Most of them feed values
 * through a StringBuilder in a fixed order and return the resulting String, and some append to a
 * builder the caller supplies. The hash helpers share one formula, (value.hashCode() + offset) *
 * factor, which wraps silently on Int overflow. The functions keep no state, and each result
 * depends only on its arguments.
 */
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import java.util.Locale
import kotlin.math.sin

/**
 * The receiver is in radians, so (PI / 2).evaluateSine(2.0, 1.0) gives 1 * 2 + 1 = 3.0.
 */
fun Double.evaluateSine(scale: Double, offset: Double): Double = sin(this) * scale + offset

/**
 * For example, 3f.scaleAndOffset(1f, 2f, 0.5f) gives (3 - 1) * 2 + 0.5 = 4.5.
 */
fun Float.scaleAndOffset(origin: Float, scale: Float, offset: Float): Float = (this - origin) * scale + offset

/**
 * Only the first count arguments are passed, because copyOf truncates the array or pads it with
 * nulls. With three args and count 2, the third is dropped.
 */
fun String.formatArgs(count: Int, expression: String, args: Array<out Any?>): String = String.format(this, *args.copyOf(count))

/**
 * The list is appended through its toString, so listOf(1, 2) with ')' adds "[1, 2])".
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>, suffix: Char): String = builder.append(list).append(suffix).toString()

/**
 * Int.hashCode is the value itself, so combineIntHash(5, 1, 31) gives (5 + 1) * 31 = 186.
 */
fun combineIntHash(value: Int, offset: Int, factor: Int): Int = (value.hashCode() + offset) * factor

fun combineLongHash(offset: Int, factor: Int, value: Long): Int = (value.hashCode() + offset) * factor

fun combineStringHash(offset: Int, factor: Int, value: String): Int = (value.hashCode() + offset) * factor

/**
 * The int is appended before the text, even though the parameter order is the reverse.
 */
fun appendIntThenString(builder: StringBuilder, text: String, value: Int): String = builder.append(value).append(text).toString()

/**
 * An offset of 1 returns the last element. An offset of 0 or greater than the size throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(offset: Int, list: List<*>): Any? = list[list.size - offset]

/**
 * Boolean.hashCode is 1231 for true and 1237 for false, so combineBooleanHash(0, 31, true) gives
 * 38161.
 */
fun combineBooleanHash(offset: Int, factor: Int, value: Boolean): Int = (value.hashCode() + offset) * factor

fun concatWithChar(suffix: Char, first: String, second: String): String = StringBuilder(first).append(second).append(suffix).toString()

fun concatTwo(value: Int, text: String): String = StringBuilder(text).append(value).toString()

fun appendStringAndChar(suffix: Char, text: String, builder: StringBuilder): String = builder.append(text).append(suffix).toString()

fun joinStrings(first: String, second: String): String = first + second

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun concatThree(first: String, second: String, third: String): String = StringBuilder(first).append(second).append(third).toString()

fun concatBoolean(text: String, value: Boolean): String = StringBuilder(text).append(value).toString()

fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()

fun appendBooleanThenString(builder: StringBuilder, value: Boolean, text: String): String = builder.append(value).append(text).toString()

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()

fun appendLongThenString(builder: StringBuilder, text: String, value: Long): String = builder.append(value).append(text).toString()

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String = builder.append(value).append(suffix).toString()

/**
 * The result depends only on text and targetLocale.
 */
fun toLowerCaseChecked(locale: Locale, localeExpression: String, text: String, targetLocale: Locale, resultExpression: String): String =
    text.lowercase(targetLocale)

/**
 * Only the element count is appended, not the elements.
 */
fun appendListSize(list: List<*>, builder: StringBuilder): String = builder.append(list.size).toString()

/**
 * Returns the builder itself so callers can keep appending before calling toString.
 */
fun newBuilderConcat(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

fun newBuilderConcatThree(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

fun concatStrings(first: String, second: String): String = StringBuilder(first).append(second).toString()

/**
 * The callback runs synchronously, before this function returns.
 */
fun invokeResultCallback(value: Unit, callback: (Result<Unit>) -> Unit) = callback.invoke(Result.success(value))

fun combineListHash(offset: Int, factor: Int, list: List<*>): Int = (list.hashCode() + offset) * factor

fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String = builder.append(value).append(suffix).toString()
