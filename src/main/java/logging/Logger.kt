package logging

import android.util.Log

/** Error log of the div code. */
object Logger {
    /**
     * Every error goes under the tag "Div", with the throwable's stack trace.
     */
    fun e(message: String, t: Throwable) {
        Log.e("Div", message, t)
    }
}
