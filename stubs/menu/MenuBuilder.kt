// Stand-in for AppCompat's MenuBuilder under a renamed name (AX).
package menu

open class MenuBuilder
