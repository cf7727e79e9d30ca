// Stand-in for Media3 (androidx.media3.common.text.CueGroup under the R8 package t4): subtitle cues, never produced here.
package t4

class CueGroup
