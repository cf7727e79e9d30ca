// Stand-in for Coil's ImageLoader as the type a request service is made for (I).
package loader

interface ImageLoader
