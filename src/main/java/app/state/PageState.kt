/*
 * Pairs a page URL and optional referrer with a readyForOutput flag, initially false.
 */
package app.state

class PageState(
    val url: String,
    val referrer: String?
) : State {
    var readyForOutput: Boolean = false
}
