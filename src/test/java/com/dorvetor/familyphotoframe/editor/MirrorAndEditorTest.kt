package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.MirrorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.TemplateViewMirror
import com.xiaopo.flying.puzzle.view.mirror.MirrorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionType
import unnamed.MirrorLayout

/** The mirror screen changes the picture with its mode; the editor rotates the photo. */
@RunWith(RobolectricTestRunner::class)
class MirrorAndEditorTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMirrorModeChangesThePicture() {
        val intent = Intent(app, MirrorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "m"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(MirrorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()

        val canvas = activity.templateView as TemplateViewMirror
        val mirror: MirrorView = canvas.binding.mirrorView
        EditorTestPhotos.waitFor { canvas.isMirrorLayoutReady }
        assertTrue(canvas.isMirrorLayoutReady)
        val before = mirror.pieceCount
        canvas.applyMirrorLayout(MirrorLayout(2, 2))
        assertEquals(4, mirror.pieceCount)
        assertNotEquals(before, mirror.pieceCount)
    }

    @Test
    fun theEditorAppliesARotation() {
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "e"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()

        EditorTestPhotos.waitFor { activity.templateView.hasImage() }
        val puzzle = activity.templateView.pView!!
        puzzle.findFirstPieceSelected(null, null)
        var before = 0f
        puzzle.invokeOnHandlingPiece({ before = it as Float; Unit }, null)
        activity.onActionSelected(ActionType.ROTATE_90)
        var after = 0f
        puzzle.invokeOnHandlingPiece({ after = it as Float; Unit }, null)
        assertNotEquals(before, after)
    }
}
