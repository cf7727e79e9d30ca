// Stand-in for a library callback interface under a renamed name (I).
package callbacks

interface Callback
