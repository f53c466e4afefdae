/*
 * In-memory TaskStore that keeps task models in a SparseArray keyed by id and segment lists in
 * another keyed by task id, and each array is guarded by a lock on itself. Models and segments are
 * managed separately: onFinish and clear drop only models, and segments go only through
 * removeSegments. Every lifecycle callback except onFinish does nothing. createModelList hands out
 * a list that stores nothing and always iterates as empty.
 */
package task.cache;

import task.cache.model.TaskSegment;
import task.cache.model.TaskModel;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemoryTaskStore implements TaskStore
{
    /**
     * Read and written only under synchronized(models).
     */
    public final SparseArray<TaskModel> models;
    /**
     * Both the arrays and the lists inside them are changed only under
     * synchronized(segmentsByTask).
     */
    public final SparseArray<List<TaskSegment>> segmentsByTask;

    @Override
    public void onError(int id, Throwable error) {}

    public MemoryTaskStore()
    {
        this.models = new SparseArray();
        this.segmentsByTask = new SparseArray();
    }

    @Override
    public ModelList createModelList() {
        return new EmptyModelList();
    }

    @Override
    public void clear()
    {
        synchronized (models)
        {
            // Only models are cleared; segment lists stay until removeSegments is called for each
            // task.
            this.models.clear();
        }
    }

    @Override
    public void updateModel(TaskModel model)
    {
        if (model == null)
        {
            task.cache.log.TaskLog.warn(this, "update but model == null!");
        }
        else
        {
            // Either branch leaves the model stored under model.getId(), replacing any earlier entry.
            if (getModel(model.getId()) != null)
            {
                // The lookup and the replace take the lock separately; inside the lock, remove
                // then put leaves exactly one entry for the id.
                synchronized (models)
                {
                    models.remove(model.getId());
                    models.put(model.getId(), model);
                }
            } else
            {
                putModel(model);
            }
        }
    }

    @Override
    public void onFinish(int id, long total)
    {
        // Drops only the model; its segments remain, and total is unused.
        remove(id);
    }

    @Override
    public void onInfo(int id, String info, long current, long total, int count) {}

    @Override
    public void updateSegmentProgress(int taskId, int segmentIndex, long progress)
    {
        synchronized (segmentsByTask)
        {
            List segments;

            segments = this.segmentsByTask.get(taskId);
            if (segments == null)
            {
                // An unknown task id is silently ignored.
                return;
            }

            for (Object segmentItem : segments)
            {
                TaskSegment segment = (TaskSegment) segmentItem;
                // Only the first segment with the matching index changes: for indices 0, 1 and 2
                // with segmentIndex 1, the second segment's offset becomes progress.
                if (segment.getIndex() == segmentIndex)
                {
                    segment.setCurrentOffset(progress);
                    return;
                }
            }
        }
    }

    @Override
    public void removeSegments(int taskId)
    {
        synchronized (segmentsByTask)
        {
            this.segmentsByTask.remove(taskId);
        }
    }

    @Override
    public void onSegmentStart(int id, int segmentIndex) {}

    @Override
    public void addSegment(TaskSegment segment)
    {

        // Segments are grouped under segment.getTaskId(), the key getSegments and removeSegments take.
        int taskId = segment.getTaskId();
        synchronized (segmentsByTask)
        {
            List segments = this.segmentsByTask.get(taskId);
            if (segments == null)
            {
                segments = new ArrayList();
                // The first segment added for a task creates that task's list.
                this.segmentsByTask.put(taskId, segments);
            }

            segments.add(segment);
        }
    }

    @Override
    public List<TaskSegment> getSegments(int taskId)
    {
        // A copy lets the caller iterate without the lock; the TaskSegment objects are shared, so
        // later progress updates show through it.
        List<TaskSegment> segments = new ArrayList();
        List tmp;

        synchronized (segmentsByTask)
        {
            tmp = this.segmentsByTask.get(taskId);
        }


        if (tmp != null) {
            segments.addAll(tmp);
        }

        // An unknown task id gives an empty list, never null.
        return segments;
    }

    @Override
    public TaskModel getModel(int id)
    {
        synchronized (models)
        {
            // Null when no model is stored under the id.
            return models.get(id);
        }
    }

    @Override
    public void onProgress(int id, long progress) {}

    @Override
    public void onPause(int id) {}

    public void putModel(TaskModel model)
    {
        synchronized (models)
        {
            // Overwrites any existing entry for the same id.
            models.put(model.getId(), model);
        }
    }

    @Override
    public boolean remove(int id)
    {
        synchronized (models)
        {
            this.models.remove(id);
        }
        // Returns true whether or not the id was present.
        return true;
    }

    @Override
    public void onRename(int id, long newTotalLength, String outputPath, String newFilename) {}

    @Override
    public void onSegmentError(int id, Throwable cause, long completeOffset) {}

    @Override
    public void onSegmentDone(int id, long completeOffset) {}

    @Override
    public void onPrepare(int id) {}

    /**
     * Accepts every change and stores nothing, so iteration always yields no models.
     */
    public class EmptyModelList implements TaskStore.ModelList
    {
        @Override
        public void addToList(TaskModel model) {}

        @Override
        public void removeFromList(TaskModel model) {}

        @Override
        public void clearList() {}

        @Override
        public void insertAt(int index, TaskModel model) {}

        @Override
        public Iterator<TaskModel> iterator()
        {
            return new MemoryTaskStore.EmptyIterator();
        }
    }

    public class EmptyIterator implements Iterator<TaskModel>
    {
        @Override
        public boolean hasNext()
        {
            return false;
        }

        @Override
        public TaskModel next()
        {
            // Returns null rather than throwing NoSuchElementException, and hasNext is always
            // false.
            return null;
        }

        @Override
        public void remove() {}
    }
}
