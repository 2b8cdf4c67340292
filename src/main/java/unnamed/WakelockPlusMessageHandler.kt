/*
 * Answers Flutter basic-channel messages for one API call, chosen by messageType at construction.
 * With 0 it toggles using the first list argument, and with any other value it asks whether the
 * feature is enabled. Each reply is a list that holds the result (null for toggle). If the call
 * throws, the reply is instead whatever ErrorWrapper.wrapError returns.
 */
package unnamed

import io.flutter.plugin.common.BasicMessageChannel

class WakelockPlusMessageHandler(
  val api: WakelockPlusApi,
  val messageType: Int,
) : BasicMessageChannel.MessageHandler<Any?> {

  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (messageType) {
      0 -> {
        val args = message as List<Any?>
        val toggleArg = args[0] as ToggleMessage
        val wrapped: List<Any?> = try {
          api.toggle(toggleArg)
          listOf<Any?>(null)
        } catch (exception: Throwable) {
          ErrorWrapper.wrapError(exception)
        }

        reply.reply(wrapped)
      }

      else -> {
        val wrapped: List<Any?> = try {
          listOf<Any?>(api.isEnabled())
        } catch (exception: Throwable) {
          ErrorWrapper.wrapError(exception)
        }

        reply.reply(wrapped)
      }
    }
  }
}
