/*
 * Bundles one small class that answers four callback interfaces with a set of static helpers that
 * each wrap a single library or language call. The class keeps only kind, and only run reads it;
 * the other interface methods ignore it. The companion helpers share no state. They build
 * one-command lists, deliver failures to result callbacks, build strings and iterators, or call
 * functions that never return. The file-level suppression lets the code call members that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norsaro.service_framework

import androidx.appcompat.widget.CommandListHelper
import com.google.firebase.encoders.proto.AtProtobuf
import encoders.FieldDescriptor
import filter.Filter
import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.vicohome_1789958764_0O0oO000
import io.ktor.utils.io.core.internal.failLongToIntConversion
import io.ktor.utils.io.core.prematureEndOfStream
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.util.HintUtils
import io.sentry.util.TracingUtils

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

import kotlinx.coroutines.flow.noImpl

import model.Entry

import okio.vicohome_1789958764_0OO0000o

import org.webrtc.Logging

import schedule.ScheduleCallback

// Groups several small callbacks and helpers; kind selects the scope callback behaviour.
class ReviewSessionHolder(@JvmField val kind: Int) : ScopeCallback, HintUtils.SentryHintFallback,
    Filter<Entry>, ScheduleCallback {

    /**
     * Passes the same two values on with their order swapped, the class first and the hint second.
     */
    override fun accept(hint: Any?, clazz: Class<*>) {
        HintUtils.fenritor_o00OOoo(clazz, hint)
    }

    /**
     * Accepts every entry, so this filter lets everything through.
     */
    override fun apply(entry: Entry): Boolean = true

    /**
     * Scheduling results are ignored, including a non-null error.
     */
    override fun onSchedule(error: Exception?) {}

    /**
     * Only kind 16 takes the session capture branch; every other value, including 0 and negatives,
     * goes to the tracing helper.
     */
    override fun run(scope: IScope) {
        when (kind) {
            16 -> SessionCaptureStrategy.vicohome_1789958764_0o00OOoOo(scope)
            else -> TracingUtils.fenritor_o00OOooO(scope)
        }
    }

    companion object {
        /**
         * Returns the range's last value shifted by offset, e.g. 0..9 with offset 1 gives 10; the
         * sum wraps silently on Int overflow.
         */
        @JvmStatic
        fun endInclusivePlus(range: IntRange, offset: Int): Int = range.endInclusive + offset

        /**
         * Looks up a message type by its position in the descriptor's list; an index outside that
         * list throws.
         */
        @JvmStatic
        fun storeCmdMessageType(index: Int): Any = StoreCmd.getDescriptor().messageTypes[index]

        /**
         * Never returns normally: the called function has type Nothing, so no exception object is
         * ever returned from here.
         */
        @JvmStatic
        fun longToIntFailure(value: Long, name: String): KotlinNothingValueException {
            failLongToIntConversion(value, name)
        }

        /**
         * Puts the single command string into a fresh list through the helper and returns the
         * helper's result; the same command and list objects go into both argument pairs.
         */
        @JvmStatic
        fun replayOnlineStatusCommands(): List<*> {
            val commands = arrayOf<Any>("access.cmd.replay_online_status")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        /**
         * Throws if index is outside the sequence; otherwise returns whatever function yields for
         * that character.
         */
        @JvmStatic
        fun invokeAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? =
            function.invoke(sequence[index])

        /**
         * Builds prefix, then value, then suffix, e.g. suffix ']', prefix "[" and value 7 give
         * "[7]"; a null value is written as "null".
         */
        @JvmStatic
        fun joinWithSuffix(suffix: Char, prefix: String, value: Any?): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        /**
         * The value is appended through its toString.
         */
        @JvmStatic
        fun prefixed(value: vicohome_1789958764_0OO0000o, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        /**
         * The caller's builder keeps the appended text, so each call logs everything gathered so
         * far: a builder holding "a" plus text "b" logs "ab".
         */
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, text: String, tag: String) {
            builder.append(text)
            Logging.d(tag, builder.toString())
        }

        /**
         * Throws with the given parameter name in the message if either argument is null;
         * otherwise returns a fresh iterator over the sequence.
         */
        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<*>?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /**
         * Replaces any value already stored under key with a new empty list and returns that list,
         * so later additions to it show up in the map.
         */
        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        /**
         * Builds a fresh list for the task removal command, the same way as the other command
         * builders.
         */
        @JvmStatic
        fun removeTaskCommands(): List<*> {
            val commands = arrayOf<Any>("cmd.task_system.remove-task")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        /**
         * Never returns normally, because the called function has type Nothing.
         */
        @JvmStatic
        fun endOfStreamFailure(size: Int): KotlinNothingValueException {
            prematureEndOfStream(size)
        }

        /**
         * Never returns normally, because the called function has type Nothing.
         */
        @JvmStatic
        fun notImplementedFailure(): KotlinNothingValueException {
            noImpl()
        }

        /**
         * Both ends are included, so 3 and 5 yield 3, 4, 5; a start greater than end yields no
         * values.
         */
        @JvmStatic
        fun rangeIterator(start: Int, end: Int): IntIterator = IntRange(start, end).iterator()

        /**
         * Attaches a protobuf tag annotation to the field being built and returns the finished
         * descriptor.
         */
        @JvmStatic
        fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
            builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

        /**
         * Builds a one-receiver property reference from the owner, name, signature and flags and
         * returns it as a reflective property.
         */
        @JvmStatic
        fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
            Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

        /**
         * Calls the callback once, right away, with a failed result holding error.
         */
        @JvmStatic
        fun failWith(error: AndroidWebKitError, callback: (Result<Any?>) -> Unit) {
            callback.invoke(Result.failure(error))
        }

        /**
         * Builds the error from the three strings in that order before delivering it as a failure.
         */
        @JvmStatic
        fun failWithError(code: String, message: String, details: String, callback: (Result<Any?>) -> Unit) {
            callback.invoke(Result.failure(AndroidWebKitError(code, message, details)))
        }

        /**
         * Each call returns a newly built list, so callers do not share one instance.
         */
        @JvmStatic
        fun sendCodeCommands(): List<*> {
            val commands = arrayOf<Any>("cmd.mail_service.sendcode")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        @JvmStatic
        fun checkVersionCommands(): List<*> {
            val commands = arrayOf<Any>("cmd.upgradeapp.checkversion")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        @JvmStatic
        fun confirmReceivedCommands(): List<*> {
            val commands = arrayOf<Any>("cmd.offline-notification.client-confirm-received")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        @JvmStatic
        fun infoCommands(): List<*> {
            val commands = arrayOf<Any>("access.cmd.info")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        @JvmStatic
        fun sendNotificationCommands(): List<*> {
            val commands = arrayOf<Any>("cmd.offline-notification.send-notification")
            val list = ArrayList<Any>(1)
            val command = commands[0]
            return CommandListHelper.addToReadOnlyList(command, list, command, list)
        }

        /**
         * Same as putNewList; for a key already present, LinkedHashMap keeps its original position
         * while the value becomes the new list.
         */
        @JvmStatic
        fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        /**
         * The failure is built from the channel name by the imported helper and passed to the
         * callback synchronously.
         */
        @JvmStatic
        fun failWithConnectionError(channelName: String, callback: (Result<Any?>) -> Unit) {
            callback.invoke(
                Result.failure(vicohome_1789958764_0O0oO000.`access$createConnectionError`(channelName))
            )
        }
    }
}
