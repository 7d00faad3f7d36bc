/*
 * Holds view state as LiveValue fields that the setters update and the getters expose.
 * selectedPaths is the one mutable collection: removePath, replacePath, addPaths and clearPaths
 * each change it and then post that same list object to paths. setPosition also clears it.
 * updatePremium reads and resets a pending flag in PresetManager's preset store before publishing
 * to premium. Most setters use postValue, while crop and sliderPosition use setValue.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class EditorViewModel2 extends BaseAndroidViewModel {
   public final LiveValue mode = new LiveValue();
   public final LiveValue currentPath = new LiveValue();
   public final LiveValue selectedPath = new LiveValue();
   public final LiveValue pathList = new LiveValue();
   public final LiveValue paths = new LiveValue();
   public final LiveValue finished = new LiveValue();
   /**
    * Backing list for paths. add and addAll do not check for duplicates, and removePath removes
    * only the first equal entry, as List.remove(Object) does.
    */
   public final List<String> selectedPaths = new ArrayList();
   public final LiveValue position = new LiveValue();
   public final LiveValue touchStart = new LiveValue();
   public final LiveValue touchEnd = new LiveValue();
   public final LiveValue enabled = new LiveValue();
   public final LiveValue checked = new LiveValue();
   public final LiveValue progress = new LiveValue();
   public final LiveValue title = new LiveValue();
   public final LiveValue premium = new LiveValue();
   public final LiveValue sliderPosition = new LiveValue();
   public final LiveValue crop = new LiveValue();

   public EditorViewModel2(Application application) {
      super(application);
   }

   // second flag defaults to true when bit 2 of the mask is set
   public static void updatePremium$default(EditorViewModel2 viewModel, boolean check, boolean notify, int mask, Object marker) {
      // Only bit 2 of mask matters here. Mask 3 gives 3 & 2 = 2, so notify becomes true, while
      // mask 1 passes notify through unchanged.
      viewModel.updatePremium(check, (mask & 2) != 0 ? true : notify);
   }

   public final LiveValue getEnabled() {
      return this.enabled;
   }

   public final void setCrop(int value) {
      this.crop.setValue(value);
   }

   public final void setSliderPosition(int value) {
      this.sliderPosition.setValue(value);
   }

   public final void removePath(String path) {
      this.selectedPaths.remove(path);
      this.paths.postValue(this.selectedPaths);
   }

   public final void setSelectedPath(String path) {
      this.selectedPath.postValue(path);
   }

   /**
    * With replace true, the first entry equal to oldPath is overwritten in place: [a, b, c] with
    * oldPath b and newPath x becomes [a, x, c]. If oldPath is absent nothing changes, but paths is
    * still posted. With replace false, newPath is appended and oldPath is not consulted.
    */
   public final void replacePath(String newPath, String oldPath, boolean replace) {
      if (replace) {
         int index = 0;
         for (String path : this.selectedPaths) {
            int next = index + 1;
            // TextUtils.equals treats two nulls as equal, so a null oldPath matches a null entry.
            if (TextUtils.equals(path, oldPath)) {
               this.selectedPaths.set(index, newPath);
               break;
            }
            index = next;
         }
      } else {
         this.selectedPaths.add(newPath);
      }

      this.paths.postValue(this.selectedPaths);
   }

   public final void addPaths(List<String> list) {
      this.selectedPaths.addAll(list);
      this.paths.postValue(this.selectedPaths);
   }

   public final void setCurrentPath(String path) {
      this.currentPath.postValue(path);
   }

   public final void setPathList(List<String> pathList) {
      this.pathList.postValue(pathList);
   }

   public final void setPosition(int value) {
      this.position.postValue(value);
      // A position change also empties the selection and posts the empty list to paths.
      this.clearPaths();
   }

   public final void setTitle(String path) {
      this.title.postValue(path);
   }

   public final void setProgress(int value) {
      this.progress.postValue(value);
   }

   public final void setTouchStart(MotionEvent event) {
      this.touchStart.postValue(event);
   }

   public final void setTouchEnd(MotionEvent event) {
      this.touchEnd.postValue(event);
   }

   public final void setChecked(Boolean value) {
      this.checked.postValue(value);
   }

   public final void setEnabled(Boolean value) {
      this.enabled.postValue(value);
   }

   public final void setMode(int value) {
      this.mode.postValue(value);
   }

   /**
    * When check is true, premium is posted only if the preset store's pending flag is set, and
    * that flag is cleared first, so a repeated call posts nothing until the flag is set again.
    * When check is false, notify is posted with no condition.
    */
   public final void updatePremium(boolean check, boolean notify) {
      if (check) {
         PresetManager manager = PresetManager.INSTANCE;
         if (manager.getPresetStore(this.getApplication()).isPending()) {
            manager.getPresetStore(this.getApplication()).setPending(false);
            this.premium.postValue(notify);
         }
      } else {
         this.premium.postValue(notify);
      }

   }

   public final void clearPaths() {
      this.selectedPaths.clear();
      this.paths.postValue(this.selectedPaths);
   }

   public final void markFinished() {
      this.finished.postValue(Boolean.TRUE);
   }

   public final LiveValue getFinished() {
      return this.finished;
   }

   public final LiveValue getPosition() {
      return this.position;
   }

   public final LiveValue getMode() {
      return this.mode;
   }

   public final LiveValue getSelectedPath() {
      return this.selectedPath;
   }

   public final LiveValue getPaths() {
      return this.paths;
   }

   public final LiveValue getTitle() {
      return this.title;
   }

   public final LiveValue getCrop() {
      return this.crop;
   }

   public final LiveValue getSliderPosition() {
      return this.sliderPosition;
   }

   public final LiveValue getProgress() {
      return this.progress;
   }

   public final LiveValue getPathList() {
      return this.pathList;
   }

   public final LiveValue getCurrentPath() {
      return this.currentPath;
   }

   public final LiveValue getPremium() {
      return this.premium;
   }

   public final LiveValue getTouchStart() {
      return this.touchStart;
   }

   public final LiveValue getTouchEnd() {
      return this.touchEnd;
   }

   public final LiveValue getChecked() {
      return this.checked;
   }
}
