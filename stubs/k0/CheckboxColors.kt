// Stand-in for material3's CheckboxColors (ac.material3, outside code that can't be had here): nothing is drawn, so it holds no colours.
package k0

class CheckboxColors
