// Stand-in for Compose's root LayoutCoordinates under a renamed name (C).
package layout

class RootCoordinates
