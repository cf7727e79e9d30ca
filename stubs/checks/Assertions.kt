// Media3's Assertions under another renamed name (M; Media3 1.4.0 is not served): the app.util stand-in.
package checks

typealias Assertions = app.util.Assertions
