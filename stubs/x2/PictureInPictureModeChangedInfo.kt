// Stand-in: the R8 name x2.PictureInPictureModeChangedInfo for androidx.core.app.PictureInPictureModeChangedInfo (androidx.core, served).
package x2

typealias PictureInPictureModeChangedInfo = androidx.core.app.PictureInPictureModeChangedInfo
