// Stand-in for compose ui's UriHandler under a shrunk name (ac.ui.platform): nothing of it is read here.
package t1

interface u0_2
