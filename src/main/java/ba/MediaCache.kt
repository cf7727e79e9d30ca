package ba

typealias MediaCache = parser.MediaCache
