// Stand-in for Glide's ModelLoader (I, outside code that can't be had here).
package models

/** Loads data for a model. */
interface DataLoader
