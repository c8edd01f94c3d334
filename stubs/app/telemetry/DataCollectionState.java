package app.telemetry;

/** Stands in for Firebase sessions' DataCollectionState, the constant used here. */
public enum DataCollectionState {
    COLLECTION_SDK_NOT_INSTALLED
}
