// Stand-in for compose ui's Owner (ac.ui.node): the composition's root; nothing of it is read here.
package s1

interface Owner
