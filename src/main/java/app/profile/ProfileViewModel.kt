/*
 * Sets up the profile store at construction. An initial state is mapped to the first view state,
 * and a ViewModelHandle runs the reducer and effect processor from that same state.
 * ViewStateBinder keeps viewState updated through the mapper. loadProfile and logout only dispatch
 * messages to the handle.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.common.ViewStateBinder
import app.common.ViewModelHandle
import app.profile.state.State
import app.profile.state.UserInfo
import app.state.EffectProcessor
import app.state.StateMapper2
import profile.LoadProfileMessage
import profile.LogoutMessage
import kotlinx.coroutines.flow.MutableStateFlow
import update.StateResults

/**
 * The profile's view model: its store runs [reducer] (BillingReducer mode 2) and the effects
 * through [interpreter], and [viewState] shows each state through [stateMapper].
 */
class ProfileViewModel(
    reducer: (Any?, Any?) -> Any?,
    interpreter: EffectProcessor<*, *>,
    stateMapper: StateMapper2<*, *>,
) : ViewModel() {
    private val handle: ViewModelHandle
    val viewState: MutableStateFlow<ProfileViewState>

    init {
        // Nothing is known before the first load, and the controls stay disabled until it ends.
        val initial = State(UserInfo("", ""), emptySet(), emptyList(), processing = true, isShowingDialogs = false)
        // The unchecked cast assumes the injected mapper takes this State and yields
        // ProfileViewState. Any other mapper fails at run time.
        @Suppress("UNCHECKED_CAST")
        viewState = MutableStateFlow((stateMapper as StateMapper2<Any?, ProfileViewState>).map(initial))
        // The handle starts from StateResults.next(initial), the same state viewState was seeded
        // with, so the first view state and the store agree.
        handle = ViewModelHandle(this, "ProfileViewModel", StateResults.next(initial), reducer, interpreter)
        ViewStateBinder.bind(this, handle, viewState, stateMapper)
    }

    /** Loads the user, their playlists and their subscriptions. */
    fun loadProfile() = handle.dispatch(LoadProfileMessage)

    /** Signs out and clears the local playlists, filters and files. */
    fun logout() = handle.dispatch(LogoutMessage)
}
