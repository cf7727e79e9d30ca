// Stand-in for compose ui's UriHandler (ac.ui.platform): nothing of it is read here.
package t1

interface UriHandler
