// Stand-in for Media3's Loader.Loadable (m3.upstream, outside code that can't be had here).
package loading

/** Something a loader runs. */
interface LoadJob
