package z7

/** The app's binder callback, handed to the media session's binder transport. */
class j_2 : f1.DrawTransform()
