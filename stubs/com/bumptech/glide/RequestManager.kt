// Stand-in for Glide's RequestManager (outside code): the lock its requests restart under.
package com.bumptech.glide

class RequestManager
