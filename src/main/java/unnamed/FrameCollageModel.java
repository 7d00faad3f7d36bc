package unnamed;

import android.graphics.Bitmap;

import com.dorvetor.familyphotoframe.api.model.framecollage.PathData;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame-collage overlay as the canvas takes it.
 */
public final class FrameCollageModel {
    private FrameCollageModel() {
    }

    /**
     * A chosen frame collage: its design size, its images (path data) and their decoded pictures,
     * in the same order.
     */
    public static final class FrameCollageSelected {
        public final int widthFrame;
        public final int heightFrame;
        public final List<PathData> pathList;
        public final List<Bitmap> bitmapList;

        public FrameCollageSelected(int widthFrame, int heightFrame, List<PathData> pathList, List<Bitmap> bitmapList) {
            this.widthFrame = widthFrame;
            this.heightFrame = heightFrame;
            this.pathList = new ArrayList<>(pathList);
            this.bitmapList = new ArrayList<>(bitmapList);
        }

        public int getWidthFrame() {
            return widthFrame;
        }

        public int getHeightFrame() {
            return heightFrame;
        }

        public List<PathData> getPathList() {
            return pathList;
        }

        public List<Bitmap> getBitmapList() {
            return bitmapList;
        }
    }
}
