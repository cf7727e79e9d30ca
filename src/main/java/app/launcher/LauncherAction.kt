package app.launcher

/**
 * The profile's upload action is the app's merged zero-argument lambda (kind 25 launches the file
 * picker for playlist files) under the name the profile screen calls it by.
 */
typealias LauncherAction = app.thunk.SwitchLambda
