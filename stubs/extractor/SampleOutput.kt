// Stand-ins for Media3's TrackOutput and DiscardingTrackOutput under renamed names (M).
package extractor

interface SampleOutput

class DiscardingOutput : SampleOutput
