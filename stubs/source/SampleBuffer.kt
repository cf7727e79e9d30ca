// Stand-in for Media3's SampleQueue under a renamed name (M).
package source

import extractor.SampleOutput

/**
 * Stores nothing, unlike Media3's SampleQueue, which queues written samples for reading.
 */
class SampleBuffer : SampleOutput
