/*
 * Suspend lambda that takes a search text. When run, it dispatches an UpdateSearchQuery action
 * carrying that text to the view model's store and completes in one step with Unit.
 */
package app.playlist.screen;

import app.billing.reducers.FontLoader;
import app.playlist.UpdateSearchQuery;

import functions.BinaryAction;

import runtime.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspension.SuspendLambda;

public final class StringUpdateContinuation extends SuspendLambda implements BinaryAction {
    public Object text;
    public final PlaylistViewModel viewModel;

    public StringUpdateContinuation(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per call holds its own text, so separate runs never overwrite each
        // other's query.
        StringUpdateContinuation lambda = new StringUpdateContinuation(this.viewModel, completion);
        lambda.text = obj;
        return lambda;
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a String and a Continuation; any other type throws ClassCastException
        // before anything is dispatched.
        StringUpdateContinuation lambda = (StringUpdateContinuation) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FontLoader.throwOnFailure(obj);
        // The text goes straight to UpdateSearchQuery with no check, so an empty string or null is
        // dispatched like any other query.
        String query = (String) this.text;
        this.viewModel.store.dispatch(new UpdateSearchQuery(query));
        return Unit.INSTANCE;
    }
}
