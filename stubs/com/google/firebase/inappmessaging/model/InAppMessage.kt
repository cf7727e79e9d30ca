// Stand-in for Firebase In-App Messaging's message model (none are served here).
package com.google.firebase.inappmessaging.model

class InAppMessage
