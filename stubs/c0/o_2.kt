// Stand-in for a compose foundation lazy-layout holder (ac.foundation.lazy.layout, outside code that can't be had here).
package c0

class o_2
