package app.playlist.di

import importer.DalveViaFeature
import app.playlist.feature.EditPlaylistFeature
import profile.ProfileFeature
import app.state.AnyStateMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Binds the [StateMapper2] implementations, each under its own type qualifier.
 */
val PLAYLIST_DEFINITION = module {
    // Each qualifier must match the one its view model factory uses when resolving stateMapper.
    factory<AnyStateMapper>(named<ProfileFeature>()) {
        PARSER_FACTORY(this, it)
    }
    factory<AnyStateMapper>(named<DalveViaFeature>()) {
        PLAYER_FACTORY(this, it)
    }
    factory<AnyStateMapper>(named<EditPlaylistFeature>()) {
        REPOSITORY_FACTORY(this, it)
    }
}

val CHANNEL_DEFINITION = module {
    viewModel { params ->
        CATEGORY_FACTORY(this, params)
    }

    // Requires a DalveViaNavArgs parameter when the view model is requested.
    viewModel { params -> CHANNEL_FACTORY(this, params) }

    // This is the playlist package's factory and needs a Playlist.Identifier parameter.
    viewModel { params -> VIEW_MODEL_FACTORY(this, params) }
}
