/*
 * Draws an image that arrives asynchronously and swaps the painter it draws as the load state
 * changes. Its inputs live in observable state slots: request, size resolver, alpha, color filter,
 * painter and state. onRemembered opens a coroutine scope on the main dispatcher. In preview mode
 * it builds the request at once; otherwise it launches a Dispatcher on this painter. Each new
 * state goes through updateState, which filters it with transform, publishes it and its painter,
 * and moves remember callbacks from the old painter to the new one. drawContent writes each draw
 * size into sizeFlow before drawing, and onForgotten or onAbandoned cancel the scope.
 */
package app.compose.painter;

import app.compose.TaskAwaiter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.billing.reducers.CoroutineContext;
import app.billing.reducers.Dispatchers;
import app.coroutines.FontLoader;
import app.context.ContextUtils;
import app.dispatch.CoroutineDispatcher;
import app.drawable.DrawablePainter;
import app.drawscope.DrawScope;
import app.flow.FlowUtils;
import app.flow.FragmentHost;
import app.functions.UnaryFunction;
import app.geometry.SizeUtils;
import app.graphics.ColorLongs;
import app.graphics.ImageBitmap;
import app.graphics.Layout2;
import app.imaging.RequestDefaults;
import app.internal.CoroutineScope;
import app.internal.MainDispatchers;
import app.measure.Alignment;
import app.measure.AlignmentDefaults;
import app.node.ContentDrawScope;
import app.painting.BitmapPainter;
import app.painting.ColorPainter;
import app.painting.Size;
import app.request.ImageLoaderDefaults;
import app.request.ImageRequestBuilder;
import app.request.Painter;
import app.runtime.ComposeRuntime;
import app.runtime.ComposeState;
import app.runtime.MutableStateSlot;
import app.runtime.RememberObserver;
import app.scheduling.DispatcherType;
import app.size.SizeResolver;

public final class AsyncImagePainter extends Size implements RememberObserver {

    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; onRemembered checks it to
     * avoid a second launch, and updateState checks it to decide whether to forward remember
     * callbacks.
     */
    public CoroutineScope scope;
    public final MutableStateSlot stateValue;
    public final MutableStateSlot painterState;
    /**
     * Starts at SizeUtils.UNSPECIFIED and receives the draw size on every drawContent call;
     * PainterStateProvider reads from it.
     */
    public final FragmentHost sizeFlow;
    public final MutableStateSlot alphaState;
    public final MutableStateSlot colorFilterState;
    /**
     * Plain copy of the last state set by updateState, read there as the previous state;
     * stateValue holds the same value for observers.
     */
    public PainterSource state;
    public final MutableStateSlot requestState;
    public final MutableStateSlot sizeResolver;
    /**
     * When true, onRemembered builds the request synchronously instead of launching the load.
     */
    public boolean isPreview;
    /**
     * Plain copy of the painter in painterState, used to forward remember and forget callbacks.
     */
    public Size currentPainter;
    /**
     * Optional listener, called with each transformed state at the end of updateState.
     */
    public UnaryFunction onStateChange;
    public UnaryFunction transform;
    /**
     * Filter quality handed to each BitmapPainter that createPainter makes; starts at 1.
     */
    public int filterQualityValue;
    public Alignment filterQuality;

    public AsyncImagePainter(Painter painter, SizeResolver sizeResolver) {
        FragmentHost fragmentHost = FlowUtils.create(new SizeUtils(SizeUtils.UNSPECIFIED));
        this.sizeFlow = fragmentHost;
        ComposeState composeState = ComposeState.DEFAULT_POLICY;
        this.painterState = ComposeRuntime.mutableStateOf(null, composeState);
        this.alphaState = ComposeRuntime.mutableStateOf(Float.valueOf(1.0f), composeState);
        this.colorFilterState = ComposeRuntime.mutableStateOf(null, composeState);
        PainterSource state = NullPainter.INSTANCE;
        this.state = state;
        this.transform = ComposeAction1.IDENTITY;
        this.filterQuality = AlignmentDefaults.DEFAULT;
        this.filterQualityValue = 1;
        // The first state is NullPainter, so nothing is drawn until updateState sets a painter.
        this.stateValue = ComposeRuntime.mutableStateOf(state, composeState);
        this.requestState = ComposeRuntime.mutableStateOf(painter, composeState);
        this.sizeResolver = ComposeRuntime.mutableStateOf(sizeResolver, composeState);
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alphaState.setValue(Float.valueOf(alpha));
        // Returning true reports alpha as handled here; drawContent passes it to the inner
        // painter.
        return true;
    }

    @Override
    public final boolean applyColorFilter(Layout2 layout2) {
        this.colorFilterState.setValue(layout2);
        // Returning true reports the filter as handled here; drawContent passes it to the inner
        // painter.
        return true;
    }

    @Override
    public final void onForgotten() {
        RememberObserver rememberObserver = null;
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            // Cancelling stops any load coroutine still running in the scope.
            FontLoader.cancel(coroutineScope, null);
        }
        // Clearing the scope lets a later onRemembered start a fresh load and stops updateState
        // from forwarding remember callbacks.
        this.scope = null;
        Size size = this.currentPainter;
        if (size instanceof RememberObserver) {
            rememberObserver = (RememberObserver) size;
        }
        // The event reaches the inner painter only if that painter observes composition itself.
        if (rememberObserver != null) {
            rememberObserver.onForgotten();
        }
    }

    @Override
    public final void onRemembered() {
        // Already remembered: returning keeps a single scope and a single load.
        if (this.scope != null) {
            return;
        }
        CoroutineContext context = FontLoader.emptyContext();
        DispatcherType dispatcherType = Dispatchers.DEFAULT;
        // The scope joins an empty context with the main dispatcher's immediate variant.
        CoroutineScope coroutineScopeNewScope = FontLoader.newScope(ContextUtils.plus(context, ((CoroutineDispatcher) MainDispatchers.MAIN).immediate));
        this.scope = coroutineScopeNewScope;
        Size size = this.currentPainter;
        RememberObserver rememberObserver = size instanceof RememberObserver ? (RememberObserver) size : null;
        if (rememberObserver != null) {
            rememberObserver.onRemembered();
        }
        if (this.isPreview) {
            // Preview path: copies the request, fixes its size from the current size resolver,
            // builds it on this thread and takes the result's drawable.
            ImageRequestBuilder imageRequestBuilderImageRequestToBuilder$default = Painter.toBuilder$default((Painter) this.requestState.getValue());
            imageRequestBuilderImageRequestToBuilder$default.size = ((SizeResolver) this.sizeResolver.getValue()).size;
            imageRequestBuilderImageRequestToBuilder$default.tag = 0;
            Drawable drawable = imageRequestBuilderImageRequestToBuilder$default.build().result.drawable;
            ImageLoaderDefaults imageLoaderDefaults = RequestDefaults.DEFAULT;
            // A missing drawable still yields a SuccessState, but with a null painter, so nothing
            // is drawn.
            updateState(new SuccessState(drawable != null ? createPainter(drawable) : null));
            return;
        }
        // Otherwise the load runs in the new scope as a Dispatcher that holds this painter.
        FontLoader.launch$default(coroutineScopeNewScope, null, null, new Dispatcher(this, null), 3);
    }

    @Override
    public final long getIntrinsicSize() {
        Size size = (Size) this.painterState.getValue();
        // Before any painter is set, the intrinsic size is UNSPECIFIED.
        return size != null ? size.getIntrinsicSize() : SizeUtils.UNSPECIFIED;
    }

    @Override
    public final void drawContent(ContentDrawScope contentDrawScope) {
        DrawScope drawScope = contentDrawScope.drawScope;
        SizeUtils sizeUtils = new SizeUtils(drawScope.getSize());
        FragmentHost fragmentHost = this.sizeFlow;
        // The size is published before drawing, even when no painter is set yet, so observers of
        // sizeFlow learn the real drawing area.
        fragmentHost.set(null, sizeUtils);
        Size size = (Size) this.painterState.getValue();
        if (size != null) {
            size.draw(contentDrawScope, drawScope.getSize(), ((Number) this.alphaState.getValue()).floatValue(), (Layout2) this.colorFilterState.getValue());
        }
    }

    /**
     * Same teardown as onForgotten, except that the inner painter receives onAbandoned.
     */
    @Override
    public final void onAbandoned() {
        RememberObserver rememberObserver = null;
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            FontLoader.cancel(coroutineScope, null);
        }
        this.scope = null;
        Size size = this.currentPainter;
        if (size instanceof RememberObserver) {
            rememberObserver = (RememberObserver) size;
        }
        if (rememberObserver != null) {
            rememberObserver.onAbandoned();
        }
    }

    /**
     * Chooses a painter by drawable kind: bitmap, plain color or any other drawable.
     */
    public final Size createPainter(Drawable drawable) {
        Size painter;
        // Bitmaps are drawn whole, from offset zero at their full pixel size, with the current
        // filter quality; a 200x100 bitmap packs 200 and 100.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ImageBitmap imageBitmap = new ImageBitmap(bitmap);
            int filterQuality = this.filterQualityValue;
            long size = TaskAwaiter.packSize(bitmap.getWidth(), bitmap.getHeight());
            BitmapPainter bitmapPainter = new BitmapPainter(imageBitmap, 0L, size);
            bitmapPainter.filterQuality = filterQuality;
            painter = bitmapPainter;
        } else {
            // A ColorDrawable becomes a ColorPainter of its color; other drawables are wrapped
            // after mutate(), which gives this painter its own drawable state instead of one
            // shared with other copies.
            painter = drawable instanceof ColorDrawable ? new ColorPainter(ColorLongs.fromColor(((ColorDrawable) drawable).getColor())) : new DrawablePainter(drawable.mutate());
        }
        return painter;
    }

    public final void updateState(PainterSource newState) {
        PainterSource previous = this.state;
        // transform runs first, so the stored, published and reported state is the transformed
        // one.
        PainterSource current = (PainterSource) this.transform.invoke(newState);
        this.state = current;
        this.stateValue.setValue(current);
        this.currentPainter = current.getPainter();
        this.painterState.setValue(this.currentPainter);
        // Callbacks move only while remembered and only when the painter object changes; e.g.
        // going from NullPainter to a state holding a BitmapPainter, nothing is forgotten because
        // the old painter is null, and the new one is remembered only if it observes.
        if (this.scope != null && previous.getPainter() != current.getPainter()) {
            Size oldPainter = previous.getPainter();
            RememberObserver oldObserver = oldPainter instanceof RememberObserver ? (RememberObserver) oldPainter : null;
            if (oldObserver != null) {
                // The old painter is forgotten before the new one is remembered.
                oldObserver.onForgotten();
            }
            Size newPainter = current.getPainter();
            RememberObserver newObserver = newPainter instanceof RememberObserver ? (RememberObserver) newPainter : null;
            if (newObserver != null) {
                newObserver.onRemembered();
            }
        }
        UnaryFunction stateListener = this.onStateChange;
        if (stateListener != null) {
            // The listener runs last, after every state slot holds the new values.
            stateListener.invoke(current);
        }
    }
}
