/*
 * Displays a grid of MediaItem entries in a RecyclerView: an item with a null or empty path
 * becomes a camera tile, and every other item becomes an image thumbnail. pathList acts as the
 * selection, and the number of times an item's path appears there drives that row's badge,
 * selected state and slide-in views. Touches on a thumbnail pass through ItemTouchListener and are
 * checked (non-empty path, non-zero file length, ImagePathFilter, optional aspect ratio) before
 * the matching OnSelectedImageListener callback fires. Both lists are stored as given, so after
 * they change a row is redrawn only when selectPath or a notify method is called.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetro.library.photoeditor.customview.SquareLayout;
import com.dorvetor.familyphotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Items shown, one row per element; each element is cast to MediaItem, so any other type fails
     * with ClassCastException during view-type lookup or binding.
     */
    public final List urlList;
    /**
     * Selected paths; duplicates are allowed and counted. A null entry can only equal a null path,
     * and such an item is drawn as a camera tile, so it never shows as a count.
     */
    public final List pathList;
    /**
     * When false, the delete icon is slid out on every bind whatever the selection.
     */
    public final boolean showDeleteButton;
    public final AlbumDetailAdapter.OnSelectedImageListener listener;
    /**
     * Turns on the 3:1 aspect-ratio test in onTap; starts false.
     */
    public boolean ratioCheck;
    /**
     * Built from context in the constructor and reused by onCreateViewHolder for both row types.
     */
    public LayoutInflater layoutInflater;
    public static final AlbumDetailAdapter.Companion Companion = new AlbumDetailAdapter.Companion((DefaultConstructorMarker) null);
    /**
     * Returned for items whose path is null or empty; every other item gets VIEW_TYPE_ALBUM.
     */
    private static final int VIEW_TYPE_CAMERA = 1;
    private static final int VIEW_TYPE_ALBUM = 2;

    // Default-argument overload: bit 8 of the mask replaces showDeleteButton with false.
    public AlbumDetailAdapter(Context context, List urlList, List pathList, boolean showDeleteButton, AlbumDetailAdapter.OnSelectedImageListener listener, int mask, DefaultConstructorMarker marker) {
        this(context, urlList, pathList, (mask & 8) != 0 ? false : showDeleteButton, listener);
    }

    public final boolean isRatioCheck() {
        return this.ratioCheck;
    }

    /**
     * Redraws only the first row whose MediaItem path equals path; TextUtils.equals treats two
     * nulls as equal. Nothing happens when no row matches. Example: paths "", "a", "a" and path
     * "a" notify index 1 only.
     */
    public final void selectPath(String path) {
        int index = 0;
        for (Object item : this.urlList) {
            if (TextUtils.equals(path, ((MediaItem) item).getPath())) {
                this.notifyItemChanged(index);
                break;
            }
            index++;
        }
    }

    @Override
    public int getItemCount() {
        return this.urlList.size();
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = (MediaItem) this.urlList.get(position);
        // TextUtils.isEmpty is true for both null and "", so either one gives the camera type.
        return TextUtils.isEmpty(item.getPath()) ? VIEW_TYPE_CAMERA : VIEW_TYPE_ALBUM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = (MediaItem) this.urlList.get(position);
        int viewType = this.getItemViewType(position);
        if (viewType == VIEW_TYPE_ALBUM) {
            // A holder of the other class is ignored rather than cast.
            Object mediaItem = holder instanceof AlbumViewHolder ? holder : null;
            if (mediaItem != null) {
                AlbumViewHolder oh = (AlbumViewHolder) mediaItem;
                ArrayList matchingPaths = new ArrayList();
                Iterator pathIterator = ((Iterable) this.pathList).iterator();

                while (pathIterator.hasNext()) {
                    Object element = pathIterator.next();
                    String it = (String) element;
                    if (Intrinsics.areEqual(it, item.getPath())) {
                        matchingPaths.add(element);
                    }
                }

                List cachePressPosition = (List) matchingPaths;
                // True when the item's path occurs at least once in pathList. Example: pathList
                // "a", "b", "a" with item path "a" gives two matches, so the row is selected and
                // the badge reads "2"; with no match the badge reads "0" and the views are toggled
                // with false. The next statement loads the url when it is non-null, and otherwise
                // the local path, into the thumbnail at 512 by 512 with a placeholder.
                boolean count = !cachePressPosition.isEmpty();
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(item.getUrl() != null ? item.getUrl() : item.getPath()).placeholder(R.drawable.effect_0_thumb)).apply(new RequestOptions()).override(512, 512)).into(oh.getImageView());
                oh.getRoot().setSelected(count);
                oh.getNumberText().setText(String.valueOf(cachePressPosition.size()));
                ViewAnimations.toggleSlide(oh.getNumberText(), count);
                // The delete icon follows the selection only when showDeleteButton is set;
                // otherwise it is slid out with the helper's default arguments.
                if (this.showDeleteButton) {
                    ViewAnimations.toggleSlide(oh.getDeleteView(), count);
                } else {
                    ViewAnimations.slideOutDefault$default(oh.getDeleteView(), false, 0L, 0, null, 15, null);
                }

                ViewAnimations.toggleSlide(oh.getSelectedView(), count);
                // A new ItemTouchListener is attached on every bind, and its callbacks use the
                // item and holder captured here, so they act on the item that was bound at that
                // moment.
                oh.getRoot().setOnTouchListener(new ItemTouchListener(this.context, position, new ItemTouchListener.TouchCallback() {
                    @Override
                    public void onLongPress(int position, MotionEvent motionEvent) {
                        // Guards against the list having shrunk since this bind; an event for a
                        // stale position past the end is dropped without any callback.
                        if (AlbumDetailAdapter.this.urlList.size() > position) {
                            // A long press counts as valid only for a non-empty path whose file length is
                            // not 0 (a missing file also reports 0) and which ImagePathFilter
                            // accepts. A valid long press goes to onImageLongClick.
                            if (!TextUtils.isEmpty(item.getPath()) && (double) (new File(item.getPath())).length() != 0.0 && ImagePathFilter.INSTANCE.isImagePath(item.getPath())) {
                                AlbumDetailAdapter.this.listener.onImageLongClick(oh.getImageView(), item.getPath());
                            } else {
                                AlbumDetailAdapter.this.listener.onInvalidImage();
                            }
                        }
                    }

                    @Override
                    public void onTapUp(int position) {
                        // Forwarded on every tap-up, without the path checks that onTap applies.
                        AlbumDetailAdapter.this.listener.onClick(oh.getImageView());
                    }

                    @Override
                    public void onTap(int position) {
                        if (AlbumDetailAdapter.this.urlList.size() > position) {
                            // Uses the same validity test as onLongPress; a failure goes to
                            // onInvalidImage.
                            if (!TextUtils.isEmpty(item.getPath()) && (double) (new File(item.getPath())).length() != 0.0 && ImagePathFilter.INSTANCE.isImagePath(item.getPath())) {
                                // With ratio checking on, images longer than 3:1 on either side are rejected.
                                boolean exceedsRatio;
                                if (AlbumDetailAdapter.this.isRatioCheck()) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // Decodes only the header, which fills outWidth and outHeight
                                    // without allocating pixels. The ratio is the longer side over
                                    // the shorter one. Example: 4000x1000 gives 4.0 and is
                                    // rejected, while 3000x1000 gives exactly 3.0 and is accepted.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(item.getPath(), options);
                                    float w = (float) options.outWidth;
                                    float h = (float) options.outHeight;
                                    exceedsRatio = (w > h ? w / h : h / w) > 3.0F;
                                } else {
                                    exceedsRatio = false;
                                }

                                if (exceedsRatio) {
                                    AlbumDetailAdapter.this.listener.onImageLimitExceeded();
                                } else {
                                    AlbumDetailAdapter.this.listener.onImageClick(item.getPath());
                                }
                            } else {
                                AlbumDetailAdapter.this.listener.onInvalidImage();
                            }
                        }
                    }

                    @Override
                    public void onTouch(MotionEvent event) {
                        AlbumDetailAdapter.this.listener.onTouch(event);
                    }
                }));
                AlbumDetailAdapter ad = this;
                // Delete reports the path captured at bind time; the adapter itself removes
                // nothing.
                oh.getDeleteView().setOnClickListener(v -> ad.listener.onImageDelete(item.getPath()));
            }
        } else if (viewType == VIEW_TYPE_CAMERA) {
            Object cameraHolder = holder instanceof CameraViewHolder ? holder : null;
            if (cameraHolder != null) {
                CameraViewHolder ch = (CameraViewHolder) cameraHolder;
                AlbumDetailAdapter ad = this;
                // Each bind replaces the click listener on the camera tile's square layout.
                ch.getRoot().setOnClickListener(v -> ad.listener.onCameraClick());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every type other than VIEW_TYPE_CAMERA inflates an album row.
        if (viewType == VIEW_TYPE_CAMERA) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            CameraItemBinding itemCameraBinding = CameraItemBinding.inflate(this.layoutInflater, parent, false);
            viewHolder = new CameraViewHolder(itemCameraBinding);
        } else {
            AlbumItemBinding itemAlbumDetailBinding = AlbumItemBinding.inflate(this.layoutInflater, parent, false);
            viewHolder = new AlbumViewHolder(itemAlbumDetailBinding);
        }

        return viewHolder;
    }

    /**
     * Main constructor; the lists and the listener are stored as passed in.
     */
    public AlbumDetailAdapter(Context context, List urlList, List pathList, boolean showDeleteButton, AlbumDetailAdapter.OnSelectedImageListener onSelectedImageListener) {
        super();
        this.context = context;
        this.urlList = urlList;
        this.pathList = pathList;
        this.showDeleteButton = showDeleteButton;
        this.listener = onSelectedImageListener;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    /**
     * Static accessors that expose these fields outside the class body.
     */
    public static final AlbumDetailAdapter.OnSelectedImageListener access$getListener$p(AlbumDetailAdapter adapter) {
        return adapter.listener;
    }

    public static final List access$getUrlList$p(AlbumDetailAdapter adapter) {
        return adapter.urlList;
    }

    /**
     * Callbacks for raw touches, tap-ups, camera tile clicks, validated image taps and long
     * presses, deletes, invalid images, and images rejected by the ratio test.
     */
    public interface OnSelectedImageListener {
        void onClick(View view);

        void onTouch(MotionEvent event);

        void onCameraClick();

        void onImageClick(String path);

        void onImageLongClick(View view, String path);

        void onImageDelete(String path);

        void onInvalidImage();

        void onImageLimitExceeded();

        /**
         * No-op static bodies for five of the eight callbacks; onImageDelete, onInvalidImage and
         * onImageLimitExceeded have none here.
         */
        abstract class DefaultImpls {
            public static void onCameraClick(AlbumDetailAdapter.OnSelectedImageListener listener) {
            }

            public static void onImageClick(AlbumDetailAdapter.OnSelectedImageListener listener, String path) {
            }

            public static void onTouch(AlbumDetailAdapter.OnSelectedImageListener listener, MotionEvent event) {
            }

            public static void onClick(AlbumDetailAdapter.OnSelectedImageListener listener, View view) {
            }

            public static void onImageLongClick(AlbumDetailAdapter.OnSelectedImageListener listener,
                                                View view, String path) {
            }
        }
    }

    /**
     * Holds only the camera tile's square layout, which receives the click listener.
     */
    public final class CameraViewHolder extends RecyclerView.ViewHolder {
        public final SquareLayout root;

        public final SquareLayout getRoot() {
            return this.root;
        }

        public CameraViewHolder(CameraItemBinding itemCameraBinding) {
            super(itemCameraBinding.getRoot());
            // root is the slCamera view, while the ViewHolder's itemView is the binding root.
            SquareLayout slCamera = itemCameraBinding.slCamera;
            this.root = slCamera;
        }
    }

    /**
     * Caches the views of a thumbnail row so binding does not look them up again.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView deleteView;
        public final AppCompatTextView numberText;
        public final SquareLayout root;

        public final AppCompatImageView getDeleteView() {
            return this.deleteView;
        }

        public final AppCompatTextView getNumberText() {
            return this.numberText;
        }

        public final SquareLayout getRoot() {
            return this.root;
        }

        public AlbumViewHolder(AlbumItemBinding itemAlbumDetailBinding) {
            super(itemAlbumDetailBinding.getRoot());
            SquareLayout slRoot = itemAlbumDetailBinding.slRoot;
            this.root = slRoot;
            AppCompatTextView tvNumber = itemAlbumDetailBinding.tvNumber;
            this.numberText = tvNumber;
            AppCompatImageView imageDetail = itemAlbumDetailBinding.imageDetail;
            this.imageView = imageDetail;
            AppCompatImageView imageDelete = itemAlbumDetailBinding.imageDelete;
            this.deleteView = imageDelete;
            AppCompatImageView imageRipple = itemAlbumDetailBinding.imageRipple;
            this.rippleView = imageRipple;
            AppCompatImageView imageSelected = itemAlbumDetailBinding.imageSelected;
            this.selectedView = imageSelected;
        }

        public final AppCompatImageView imageView;
        public final AppCompatImageView selectedView;
        public final AppCompatImageView rippleView;

        public final AppCompatImageView getImageView() {
            return this.imageView;
        }

        public final AppCompatImageView getSelectedView() {
            return this.selectedView;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
