/*
 * Zero-argument Kotlin function that removes the iterator's current element when the captured
 * download progress is loading or finished, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

public final class ItemRemover extends Lambda implements Function0 {
    public final ResourceDownloader.DownloadProgress progress;
    public final Iterator iterator;

    public ItemRemover(ResourceDownloader.DownloadProgress downloadProgress, Iterator it) {
        super(0);
        this.progress = downloadProgress;
        this.iterator = it;
    }

    @Override
    public Object invoke() {
        invokeBody();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeBody() {
        // Acts on the element last returned by next, so the iterator must already have advanced.
        if (this.progress.isLoading() || this.progress.isFinished()) {
            this.iterator.remove();
        }
    }
}
