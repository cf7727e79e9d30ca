// Stand-in for a receiver interface in a merged (R8) class (I).
package receivers

interface Receiver
