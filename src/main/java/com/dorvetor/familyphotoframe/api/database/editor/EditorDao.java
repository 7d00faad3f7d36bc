/*
 * Declares access to Editor rows: a suspend lookup by id, a LiveData observer of one row, and an
 * upsert whose body comes from BaseDao.
 */
package com.dorvetor.familyphotoframe.api.database.editor;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.database.BaseDao;
import com.dorvetor.familyphotoframe.api.model.editor.Editor;

import kotlin.coroutines.Continuation;

public interface EditorDao extends BaseDao<Editor> {
  Object getById(int id, Continuation<? super Editor> p1);

  LiveData observeById(int id);

  Object upsert(Editor editor, Continuation $completion);

  final class DefaultImpls {
    /**
     * Forwards to BaseDao's shared upsert body, with this DAO as receiver.
     */
    public static Object upsert(EditorDao dao, Editor editor, Continuation $completion) {
      return BaseDao.DefaultImpls.upsert(dao, editor, $completion);
    }
  }
}
