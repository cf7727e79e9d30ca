// Stand-in for Glide's RequestManager (I, outside code): the lock its requests restart under.
package com.bumptech.glide

class RequestManager
