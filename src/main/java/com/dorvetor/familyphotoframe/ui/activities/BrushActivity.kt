/*
 * Hosts a drawing screen that wires a brush picker to a canvas. The picker's style changes go to
 * the canvas, with the stamp id parsed into a pattern. Undo and redo run in lifecycle coroutines,
 * and the canvas reports undo and redo availability back to the picker. Colour selection, clearing
 * and closing do nothing here.
 */
package com.dorvetor.familyphotoframe.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.ui.customview.brushmodule.BrushDrawView
import com.dorvetor.familyphotoframe.ui.customview.brushmodule.BrushLibView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BrushPatternParser
import unnamed.PenType

class BrushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brush)

        val drawView: BrushDrawView = requireViewById(R.id.brushDrawView)
        val brushLibView: BrushLibView = requireViewById(R.id.brushLibView)

        brushLibView.setOnBrushListener(object : BrushLibView.OnBrushListener {

            override fun changeStyle(
                isEraserOn: Boolean,
                penType: PenType,
                stampId: String?,
                brushSize: Float,
                colors: List<*>?,
                stampUrl: String?
            ) {
                drawView.setBrushPattern(
                    isEraserOn,
                    penType,
                    BrushPatternParser.parse(stampId),
                    brushSize,
                    colors as List<String>?,
                    stampUrl
                )
            }

            override fun onColorSelected(dashPathEffect: Boolean) {
            }

            override fun clearCanvas() {
            }

            override fun doUndo() {
                // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) { drawView.undo() }
            }

            override fun doRedo() {
                lifecycleScope.launch(Dispatchers.IO) { drawView.redo() }
            }

            override fun close() {
            }
        })

        // The callback supplies (redo, undo), and the lambda passes them on in applyUndoRedo's
        // (undo, redo) order.
        drawView.setCallback { redo, undo ->
            applyUndoRedo(
                brushLibView,
                undo,
                redo
            )
        }

        brushLibView.resetDefaults()
        // Editing is enabled only after both views' listeners are registered.
        drawView.isEditable = true
        drawView.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun applyUndoRedo(brushLibView: BrushLibView, undo: Boolean, redo: Boolean) {
            brushLibView.setupUndoRedo(undo, redo)
        }
    }
}
