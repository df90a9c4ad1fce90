package ru.brirolor.talk.services.notification

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations

// Firebase and Play services members under the names the callers use
fun FirebaseInstallations.j() = delete()
fun GoogleApiAvailability.isServicesAvailable(context: android.content.Context) = isGooglePlayServicesAvailable(context)
