// Stand-in for Crashlytics' report model (reports are kept by the Crashlytics stand-in, not built here).
package com.google.firebase.crashlytics.internal.model

class CrashlyticsReport
