// Stand-in for a merged (R8) holder under a renamed name: the controller a view holds.
package ui

class ViewHolder(@JvmField val controller: Any?)
