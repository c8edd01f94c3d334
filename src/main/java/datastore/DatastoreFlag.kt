package datastore

/** Whether settings are kept in a DataStore; the application turns it off at start. */
object DatastoreFlag {
    @JvmField
    var enabled = true
}
