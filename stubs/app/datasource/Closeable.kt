// Stand-in: Media3's closeable data source as the app closes it: java.io.Closeable.
package app.datasource

typealias Closeable = java.io.Closeable
