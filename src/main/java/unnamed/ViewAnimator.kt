package unnamed

import android.view.View

/**
 * Fades a view in (appear) or out (disappear, leaving it invisible).
 */
object ViewAnimator {

    const val DURATION = 300L

    fun appear(view: View) {
        // Cancelling drops an unfinished disappear's end action, which would otherwise hide the
        // view after this fade.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    fun disappear(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(DURATION).withEndAction { view.visibility = View.INVISIBLE }.start()
    }
}
