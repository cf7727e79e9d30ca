// AndroidX SQLite's open-helper callback under the name the font loader uses (stubs/n7).
package database

typealias DatabaseCallback = n7.i1_2
