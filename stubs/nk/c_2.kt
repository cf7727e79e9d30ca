// kotlinx.collections.immutable's persistent-list builder under its shortened (R8) name (the shape the app checks for; nothing here makes one).
package nk

interface c_2
