// Stand-in for Glide's RequestManager under its shrunk (R8) name (I, outside code): the lock its requests restart under.
package com.bumptech.glide

class h_2
