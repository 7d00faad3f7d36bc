/*
 * Declares Frame data access on top of BaseDao: a blocking delete of every frame and a
 * coroutine-based read of all frames.
 */
package com.dorvetor.familyphotoframe.api.database.frame;

import com.dorvetor.familyphotoframe.api.database.BaseDao;
import com.dorvetor.familyphotoframe.api.model.frame.Frame;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FrameDao extends BaseDao<Frame> {
   void deleteAll();

   Object getAllSuspend(Continuation<? super List<Frame>> continuation);

   final class DefaultImpls {}
}
