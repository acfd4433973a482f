package unnamed

/**
 * Reports the widget module's guide events (page, event, value, position, source) to the app's tracker.
 */
object EventReporter {

    /**
     * Passes the fields in the same order to EventTracker.track, which logs them space-separated.
     */
    fun report(page: String, event: String, value: String, position: String, source: String) {
        EventTracker.track(page, event, value, position, source)
    }
}
