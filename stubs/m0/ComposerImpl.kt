// Stand-in for compose runtime's ComposerImpl (ac.runtime, outside code that can't be had here): the one Composer.
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition

/** The composer each composition hands to compiled-form code; every member is [Composer]'s. */
class ComposerImpl internal constructor(composition: Composition) : Composer(composition)
