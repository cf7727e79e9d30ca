/*
 * Alias that lets the model package name the channels ScreenMode.
 */
package model

typealias ScreenMode = app.channels.ScreenMode
