/*
 * Suspend lambda that takes a set of TV groups. When run, it dispatches an UpdateTvGroups action
 * carrying that set to the view model's store and completes in one step with Unit.
 */
package app.playlist.screen;

import java.util.Set;

import app.billing.reducers.FontLoader;
import app.playlist.UpdateTvGroups;

import functions.BinaryAction;

import runtime.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspension.SuspendLambda;

public final class SetUpdateContinuation extends SuspendLambda implements BinaryAction {
    public Object item;
    public final PlaylistViewModel viewModel;

    public SetUpdateContinuation(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per call holds its own item, so separate runs never overwrite each
        // other's set.
        SetUpdateContinuation lambda = new SetUpdateContinuation(this.viewModel, completion);
        lambda.item = obj;
        return lambda;
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Set and a Continuation; any other type throws ClassCastException
        // before anything is dispatched.
        SetUpdateContinuation lambda = (SetUpdateContinuation) create((Set) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FontLoader.throwOnFailure(obj);
        // The set reference goes straight to UpdateTvGroups with no check, so an empty or null set
        // is dispatched too.
        Set it = (Set) this.item;
        this.viewModel.store.dispatch(new UpdateTvGroups(it));
        return Unit.INSTANCE;
    }
}
