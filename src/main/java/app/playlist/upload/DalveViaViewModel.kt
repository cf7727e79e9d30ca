/*
 * Builds the import screen's starting state and form from the navigation arguments, then hands
 * them to a ViewModelHandle and binds the handle's output to state through the state mapper. The
 * mode argument chooses both the PlaylistImportState subtype and the input field, and the URL
 * argument seeds them.
 */
package app.playlist.upload

import androidx.lifecycle.ViewModel
import app.common.StoreStart
import app.common.ViewStateBinder
import app.common.ViewModelHandle
import app.nav.routes.DalveViaNavArgs
import app.playlist.input.FileInput
import app.playlist.input.DalveViaForm
import app.playlist.input.UrlInput
import app.state.EffectProcessor
import app.state.StateMapper2
import kotlinx.coroutines.flow.MutableStateFlow
import playlist.PlaylistMode

class DalveViaViewModel(
    params: DalveViaNavArgs,
    reducer: (Any?, Any?) -> Any?,
    analytics: EffectProcessor<*, *>,
    stateMapper: StateMapper2<*, *>,
): ViewModel() {
    val viewModelHandle: ViewModelHandle
    val state: MutableStateFlow<PlaylistImportState>

    init {
        // first throws if no PlaylistMode has this value; both branches below go by declaration
        // order, so reordering entries changes which of File, Link and QRCode is built.
        val source = PlaylistMode.entries.first { it.value == params.mode }
        val initialState: PlaylistImportState =
            when (source.ordinal) {
                0 -> {
                    File("", false, false, null, null)
                }
                1 -> {
                    Link("", false, false, null, null, params.url)
                }
                2 -> {
                    QRCode("", false, false, null, null, params.url)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        // Assigned before binding because ViewStateBinder.bind receives this flow.
        state = MutableStateFlow(initialState)
        val inputField =
            when (source.ordinal) {
                0 -> {
                    FileInput(params.url)
                }
                1 -> {
                    UrlInput(params.url, true)
                }
                2 -> {
                    UrlInput(params.url, false)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        val tag = "DalveViaViewModel"
        // The form starts with an empty name, the chosen input field, false and two nulls.
        val initialForm = StoreStart.of(DalveViaForm("", inputField, false, null, null))
        val handle = ViewModelHandle(this, tag, initialForm, reducer, analytics)
        ViewStateBinder.bind(this, handle, state, stateMapper)
        viewModelHandle = handle
    }
}
