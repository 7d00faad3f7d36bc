/*
 * Orders files by last-modified time, oldest first, for openImagePreview.
 */
package com.dorvetor.framephoto.ui.screen.album

import java.io.File

class FileDateComparator : Comparator<File> {
    override fun compare(o1: File, o2: File) = compareValues(o1.lastModified(), o2.lastModified())
}
