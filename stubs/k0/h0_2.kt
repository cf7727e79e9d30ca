// Stand-in for material3's CheckboxColors under a shrunk name (ac.material3, outside code that can't be had here): nothing is drawn, so it holds no colours.
package k0

class h0_2
