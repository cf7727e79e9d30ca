/*
 * Gives layout code the size of an AsyncImagePainter. observeSize returns FlowUtils.first over a
 * BinderCallback that wraps the painter's sizeFlow, the flow that drawContent fills with each draw
 * size.
 */
package app.compose.painter;

import app.flow.FlowUtils;
import app.flow.FragmentHost;
import app.layout.size.SizeFlowProvider;
import app.size.Continuation;
import app.util.BinderCallback;

public final class PainterStateProvider implements SizeFlowProvider {

    public final AsyncImagePainter painter;

    public PainterStateProvider(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override
    public final Object observeSize(Continuation continuation) {
        FragmentHost fragmentHost = this.painter.sizeFlow;
        return FlowUtils.first(new BinderCallback(fragmentHost, 24), continuation);
    }
}
