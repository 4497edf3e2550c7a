package com.melvinia.common.analytics

import com.melvinia.common.utils.HsLog

/**
 * Represents an entry point for adding any number of [AnalyticsTracker]'s into the library.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class AnalyticsManager private constructor(
    private val trackers: MutableMap<AnalyticsTracker, AnalyticsConfig>,
    private val logsEnabled: Boolean
) : AnalyticsTracker {

    fun getTrackers(): Map<AnalyticsTracker, AnalyticsConfig> = trackers

    /**
     * Only trackers whose config has the user opted in receive the identity.
     */
    override fun identify(userInfo: AnalyticsUserInfo) {
        trackers.forEach { (tracker, config) ->
            if (tracker.canTrack(config)) {
                tracker.identify(userInfo)
            }
        }
    }

    override fun track(eventName: String, payload: Map<String, Any?>) {
        trackers.forEach { (tracker, config) ->
            if (tracker.canTrack(config)) {
                tracker.track(eventName, payload)
            }
        }
    }

    /**
     * Every tracker is cleared, including those whose user opted out.
     */
    override fun clear() {
        trackers.forEach {
            it.key.clear()
        }
    }

    /**
     * Trackers whose user opted out are skipped. The opt-out is only logged when logs are enabled.
     */
    private fun AnalyticsTracker.canTrack(config: AnalyticsConfig): Boolean {
        val userOptedIn = config.userOptedIn
        if (userOptedIn.not() && logsEnabled) {
            HsLog.d("Tracker \"${this::class.java.simpleName}\": User opted out!")
        }
        return userOptedIn
    }

    /**
     * Builds an instance of the Manager.
     */
    class Builder(private val config: AnalyticsConfig) {
        private var logsEnabled = false
        private val trackers = mutableMapOf<AnalyticsTracker, AnalyticsConfig>()

        /**
         * Adds a new tracker to the list.
         */
        fun addTracker(tracker: AnalyticsTracker, configOverride: AnalyticsConfig? = null): Builder {
            // Adding the same tracker again replaces its earlier config. Without an override the
            // tracker follows the builder's base config.
            trackers[tracker] = configOverride ?: config
            return this
        }

        /**
         * Enables debug mode in the manager. This will include the DebugAnalyticsTracker which will dispatch analytics events as logs.
         */
        fun enableLogs(enable: Boolean): Builder {
            this.logsEnabled = enable
            // Passing false only turns logging off. It does not remove a debug tracker added by an
            // earlier call with true.
            if (enable) trackers[DebugAnalyticsTracker()] = config
            return this
        }

        /**
         * Builds the manager.
         */
        fun build(): AnalyticsManager {
            return AnalyticsManager(trackers, logsEnabled)
        }
    }

    companion object {
        /**
         * Easy init for Kotlin clients
         */
        fun build(config: AnalyticsConfig, options: Builder.() -> Unit): AnalyticsManager =
            Builder(config).apply(options).build()
    }
}
