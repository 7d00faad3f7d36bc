package unnamed

import androidx.lifecycle.MutableLiveData

/** The frame collage the editor's canvas is to show, posted once its parts are decoded. */
class FrameCollageLiveData : MutableLiveData<FrameSharedViewModel.FrameCollageData>()
