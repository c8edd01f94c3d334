/*
 * Immutable per-SDK collection states plus session sampling rate, defaulting to not-installed and
 * 1.0.
 */
package app.telemetry

data class DataCollectionStatus(
    val performance: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0,
)
