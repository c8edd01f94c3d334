package viewmodel

import android.app.Application

/** The application that application-wide view models are made with. */
object ViewModelScopes {
    lateinit var application: Application
}
