package com.dorvetor.familyphotoframe.api.database.editor

import com.dorvetor.familyphotoframe.api.model.editor.Editor

/** The editor state kept under one editor type (its id), or null before the editor saved it. */
suspend fun EditorDao.getEditorByType(type: Int): Editor? = getById(type)

/** Stores the editor state: inserted the first time, updated afterwards, in one transaction. */
suspend fun EditorDao.insert(editor: Editor) {
    upsert(editor)
}

/** Writes back an editor state read before. */
suspend fun EditorDao.update(editor: Editor) {
    upsert(editor)
}
