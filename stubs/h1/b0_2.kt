// Stand-in for a compose ui event (h1.b0_2, ac.ui; outside code that can't be had here).
package h1

class b0_2
