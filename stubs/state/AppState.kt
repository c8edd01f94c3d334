package state

/** Stands in for Firebase sessions' settings fetch state (not served). */
sealed class AppState(val version: Int)

object Idle : AppState(0)

class Initial : AppState(0)

class Ready(version: Int) : AppState(version)

class Failed : AppState(0)
