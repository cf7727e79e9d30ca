/*
 * Suspend lambda that takes a playlist state. When run, it launches a new coroutine in the view
 * model's scope, and that coroutine collects playlist state using the repository and the given
 * state. The lambda then returns Unit at once without waiting on the launched work.
 */
package app.playlist.screen;

import app.billing.reducers.FontLoader;
import app.playlist.PlaylistState;

import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper;

import functions.BinaryAction;

import lifecycle.ViewModelScopes;

import runtime.Unit;

import builders.CoroutineBuilders;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspension.SuspendLambda;

public final class PlaylistLoadContinuation extends SuspendLambda implements BinaryAction {
    public Object action;
    public final ChannelItemMapper repository;
    public final PlaylistViewModel viewModel;

    public PlaylistLoadContinuation(PlaylistViewModel playlistViewModel, ChannelItemMapper channelItemMapper, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the state and the continuation.
        super(2, continuation);
        this.viewModel = playlistViewModel;
        this.repository = channelItemMapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call builds a fresh instance that shares the view model and repository. The action
        // stored by one run therefore never carries over into another.
        PlaylistLoadContinuation lambda = new PlaylistLoadContinuation(this.viewModel, this.repository, completion);
        lambda.action = obj;
        return lambda;
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PlaylistState and the second a Continuation; otherwise the
        // casts throw ClassCastException before anything is launched.
        PlaylistLoadContinuation lambda = (PlaylistLoadContinuation) create((PlaylistState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke returns Unit in every case.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FontLoader.throwOnFailure(obj);
        PlaylistState action = (PlaylistState) this.action;
        PlaylistViewModel playlistViewModel = this.viewModel;
        // The launched job is neither kept nor awaited, so each invocation starts its own
        // independent collector.
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(playlistViewModel), null, null, new PlaylistStateCollector(playlistViewModel, this.repository, action, null), 3);
        return Unit.INSTANCE;
    }
}
